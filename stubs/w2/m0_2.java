package w2;

// Stand-in for the consent SDK's delegate provider (not served): a is filled later.
public final class m0_2 implements p0_2 {
    public p0_2 a;

    @Override
    public final Object zza() {
        return a.zza();
    }
}
