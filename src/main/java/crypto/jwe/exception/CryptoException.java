/*
 * Unchecked JweException base for cryptographic failures, parent of CryptoFailureException and
 * ConfigException.
 */
package crypto.jwe.exception;

public class CryptoException extends JweException {

	public CryptoException(String message, Throwable cause) {
		super(message, cause);
	}

}
