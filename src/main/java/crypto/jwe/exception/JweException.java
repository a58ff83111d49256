/*
 * Root RuntimeException of these exceptions, so none of them has to be declared or caught.
 */
package crypto.jwe.exception;

public class JweException extends RuntimeException {
    public JweException (String s) {
        super (s);
    }

    public JweException(String s, Throwable cause) {
        super(s, cause);
    }
}
