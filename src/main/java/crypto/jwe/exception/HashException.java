/*
 * Unchecked JweException for hashing failures; it only passes the message and cause through.
 */
package crypto.jwe.exception;

public class HashException extends JweException {

	public HashException(String message, Throwable cause) {
		super(message, cause);
	}
}
