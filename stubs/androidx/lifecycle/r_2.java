// Stand-in for androidx.lifecycle's LifecycleOwner (obfuscated, not served).
package androidx.lifecycle;

public interface r_2 {
}
