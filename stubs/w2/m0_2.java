// Stand-in for the consent SDK's delegate provider (not served): a is filled later.
package w2;

public final class m0_2 implements p0_2 {
    public p0_2 a;

    @Override
    public final Object zza() {
        return a.zza();
    }
}
