/*
 * Unchecked exception with an optional message, which may be null as its @CheckForNull annotation
 * allows.
 */
package app.util;

import javax.annotation.CheckForNull;

public final class ValidationException extends RuntimeException {
    public ValidationException() {}
    public ValidationException(@CheckForNull String message) {
        super(message);
    }
}
