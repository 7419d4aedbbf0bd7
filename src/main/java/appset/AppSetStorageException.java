/*
 * Checked exception thrown when the app set ID storage cannot be written.
 */
package appset;

public final class AppSetStorageException extends Exception {
    public AppSetStorageException(String message) {
        super(message);
    }
}
