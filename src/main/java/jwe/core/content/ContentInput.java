/*
 * Bundles the base64 AAD, the encoded protected header and the encrypted key passed to a content
 * cipher for one call.
 */
package jwe.core.content;

import jwe.core.key.EncryptedKey;

/**
 * ContentInput.
 */
public class ContentInput {

    private String aad;
    private String protectedHeader;
    private EncryptedKey encryptedKey;

    /**
     * Stores references as given, without copying or null checks.
     */
    public ContentInput(String aad, String protectedHeader, EncryptedKey encryptedKey) {
        this.aad = aad;
        this.protectedHeader = protectedHeader;
        this.encryptedKey = encryptedKey;
    }

    public EncryptedKey getEncryptedKey() {
        return encryptedKey;
    }

    public String getAad() {
        return aad;
    }

    public String getProtectedHeader() {
        return protectedHeader;
    }

}
