/*
 * CryptoException thrown when a cipher operation or integrity check fails; it adds no state.
 */
package crypto.jwe.exception;

public class CryptoFailureException extends CryptoException {
	
	public CryptoFailureException(String message, Throwable cause) {
		super(message, cause);
	}
}
