// Stand-in for the consent SDK's form loader (not served): a provides the form builder, b holds the available form.
package w2;

import java.util.concurrent.atomic.AtomicReference;

public final class l_2 {
    public final p0_2 a;
    public final AtomicReference b = new AtomicReference();

    public l_2(p0_2 a) {
        this.a = a;
    }
}
