/*
 * Unchecked JweException for serialization failures; it passes the message and cause to the
 * parent.
 */
package crypto.jwe.exception;

public class SerializeException extends JweException {
	
	public SerializeException(String message, Throwable cause) {
		super(message, cause);
	}

}
