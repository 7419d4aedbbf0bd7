// Stand-in for the consent SDK's form provider (not served): gives the factory's form.
package w2;

public final class p_2 implements p0_2 {
    public final p0_2 b;

    public p_2(p0_2 loader, p0_2 b) {
        this.b = b;
    }

    @Override
    public final Object zza() {
        return b.zza();
    }
}
