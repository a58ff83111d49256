/*
 * Unchecked JweException for decoding failures, constructible with or without a cause.
 */
package crypto.jwe.exception;

public class DecodeException extends JweException {

    public DecodeException(String message) {
        super(message);
    }

    public DecodeException(String message, Throwable cause) {
        super(message, cause);
    }

}
