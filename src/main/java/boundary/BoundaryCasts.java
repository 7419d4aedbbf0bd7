/*
 * Turns an invocation handler into an object that implements a given interface, by means of a
 * dynamic proxy.
 */
package boundary;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class BoundaryCasts {
    // A proxy of the interface whose every call goes to the handler.
    public static Object castTo(Class<?> boundaryInterface, InvocationHandler handler) {
        // The proxy uses this class's loader, which must be able to see the interface.
        return Proxy.newProxyInstance(BoundaryCasts.class.getClassLoader(), new Class[]{boundaryInterface}, handler);
    }
}
