/*
 * Unchecked CryptoException subtype for configuration failures; it adds no state.
 */
package crypto.jwe.exception;

public class ConfigException extends CryptoException {
	
	public ConfigException(String message, Throwable cause) {
		super(message, cause);
	}
}
