package w2;

// Stand-in for the consent SDK's provider interface (not served).
public interface p0_2 {
    Object zza();
}
