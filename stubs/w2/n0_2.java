// Stand-in for the consent SDK's caching provider (not served): computes once, then gives the same value.
package w2;

public final class n0_2 implements p0_2 {
    public final p0_2 b;
    public Object c;

    public n0_2(p0_2 b) {
        this.b = b;
    }

    public static p0_2 a(p0_2 provider) {
        return new n0_2(provider);
    }

    @Override
    public final synchronized Object zza() {
        if (c == null) {
            c = b.zza();
        }
        return c;
    }
}
