/*
 * The reference starts empty and lets threads swap the result atomically.
 */
package consent;

import java.util.concurrent.atomic.AtomicReference;

// Keeps the loaded form's result.
public final class FormLoader {
    public AtomicReference resultRef = new AtomicReference();
}
