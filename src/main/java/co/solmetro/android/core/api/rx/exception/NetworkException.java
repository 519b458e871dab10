/*
 * Exception that carries an HTTP-style status, a message, an error code and a no-internet flag,
 * with Lombok generating the accessors, equals and hashCode.
 */
package co.solmetro.android.core.api.rx.exception;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class NetworkException extends Exception {
    private int status;
    private String message = "";
    private String code = "";
    private boolean causedByNoInternet = false;

    public NetworkException(int status, String message, String code) {
        this.status = status;
        this.message = message;
        this.code = code;
    }

    /**
     * True only when both the status is 404 and the message is exactly "Not Found", so a 404 with
     * any other message returns false.
     */
    public boolean isNotFound() {
        return status == 404 && "Not Found".equals(message);
    }

}
