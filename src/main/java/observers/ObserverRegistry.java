/*
 * Final class that has no fields or methods.
 */
package observers;

public final class ObserverRegistry {
}
