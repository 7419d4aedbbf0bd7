/*
 * Checked exception that carries a numeric status and builds its message from the code.
 */
package api;

public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        // For example, a status with code 7 gives the message "Status code 7".
        super("Status code " + status.code);
        this.status = status;
    }

    public static final class Status {
        public final int code;

        public Status(int code) {
            this.code = code;
        }
    }
}
