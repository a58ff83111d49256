/*
 * Supplies the header map returned by EncryptedKey.getHeaders when set.
 */
package jwe.core.key;

import java.util.Map;

public interface HeaderProvider {
    Map<String, String> getHeaders();
}
