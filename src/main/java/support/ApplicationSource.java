package support;

/**
 * Supplies an object on demand; each implementation decides whether to cache it.
 */
public interface ApplicationSource {
    Object get();
}
