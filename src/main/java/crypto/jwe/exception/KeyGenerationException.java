/*
 * Unchecked JweException for key generation failures; it adds no state.
 */
package crypto.jwe.exception;

public class KeyGenerationException extends JweException {

	public KeyGenerationException(String message, Throwable cause) {
		super (message, cause);
	}

}
