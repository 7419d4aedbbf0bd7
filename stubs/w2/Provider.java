// Stand-in for the consent SDK's provider interface (not served).
package w2;

public interface Provider {
    Object get();
}
