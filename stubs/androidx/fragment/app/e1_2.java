// Stand-in for an AndroidX Fragment internal (not served): an operation that completes once, running its action.
package androidx.fragment.app;

public final class e1_2 {
    public final Runnable b;
    public boolean a;

    public e1_2(Runnable b) {
        this.b = b;
    }

    public final void c() {
        if (!this.a) {
            this.a = true;
            this.b.run();
        }
    }
}
