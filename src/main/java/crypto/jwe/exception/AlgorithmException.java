/*
 * Unchecked JweException raised when an unsupported content algorithm is requested.
 */
package crypto.jwe.exception;

public class AlgorithmException extends JweException {

	public AlgorithmException(String message, Throwable cause) {
		super(message, cause);
	}

}
