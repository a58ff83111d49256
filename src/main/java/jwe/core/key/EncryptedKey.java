/*
 * Pairs a raw content key with its wrapped bytes and an optional protected-header source.
 */
package jwe.core.key;

import java.util.HashMap;
import java.util.Map;

/**
 * Encrypted key.
 */

public class EncryptedKey {

    private Object key;
    private byte[] encryptedKey;
    private HeaderProvider headerProvider;

    /**
     * Wrapped bytes are cloned in and out; key and provider are shared.
     */
    public EncryptedKey(Object key, byte[] ek, HeaderProvider headers) {
        this.key = key;
        if (ek != null) {
            this.encryptedKey = ek.clone();
        } else {
            this.encryptedKey = null;
        }
        this.headerProvider = headers;
    }

    public Object getKey() {
        return key;
    }

    public byte[] getEncryptedKey() {
        return encryptedKey != null ? encryptedKey.clone() : null;
    }

    /**
     * Without a provider, returns a new empty mutable map that callers may add to.
     */
    public Map<String, String> getHeaders() {
        if (headerProvider != null) {
            return headerProvider.getHeaders();
        }
        return new HashMap<String, String>();
    }
}
