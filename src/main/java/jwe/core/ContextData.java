package jwe.core;

import jwe.core.key.EncryptedKey;

import java.util.HashMap;
import java.util.Map;

public class ContextData {

    private EncryptedKey encryptedKey;
    private Map<String, String> protectedHeaders;
    private Map<String, String> unprotectedHeaders;

    /**
     * Both header maps start empty and non-null, so their getters never return null.
     */
    public ContextData() {
        Map<String, String> unprotectedHeaders = new HashMap<String, String>();
        Map<String, String> protectedHeaders = new HashMap<String, String>();
        this.protectedHeaders = protectedHeaders;
        this.unprotectedHeaders = unprotectedHeaders;
    }

    /**
     * Null until setEncryptedKey is called; decrypt resets it to null after use when caching is
     * on.
     */
    public EncryptedKey getEncryptedKey() {
        return encryptedKey;
    }

    /**
     * Stores encrypted key in the context.
     * Context does not deep copy encrypted key object
     *
     * @param encryptedKey encrypted key object.
     */
    public void setEncryptedKey(EncryptedKey encryptedKey) {
        this.encryptedKey = encryptedKey;
    }

    public void setProtectedHeaders(Map<String, String> protectedHeader) {
        // The given headers are not stored.
    }

    public Map<String, String> getProtectedHeaders() {
        return protectedHeaders;
    }

    public void setUnprotectedHeaders(Map<String, String> unprotectedHeader) {
        // The given headers are not stored.
    }

    public Map<String, String> getUnprotectedHeaders() {
        return unprotectedHeaders;
    }
}
