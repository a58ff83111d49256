package jwe.core;

import jwe.core.content.ContentAlgorithm;
import jwe.core.key.KeyAlgorithm;

/**
 * EncryptionInput.
 * An encryption input object to pass encryption input to JweCodec class.
 */
public class EncryptionInput {

    private byte[] plaintext;
    private byte[] aad;
    private KeyAlgorithm keyAlgorithm;
    private ContentAlgorithm contentAlgorithm;

    /**
     * Setting KeyAlgorithm type.
     *
     * @param keyAlgorithmId Key encryption algorithm Id.
     */
    public void setKeyAlgorithm(KeyAlgorithm keyAlgorithmId) {
        this.keyAlgorithm = keyAlgorithmId;
    }

    /**
     * Setting contentAlgorithm type.
     *
     * @param contentAlgorithm Content encryption algorithm Id.
     */
    public void setContentAlgorithm(ContentAlgorithm contentAlgorithm) {
        this.contentAlgorithm = contentAlgorithm;
    }

    /**
     * Copied on the way in and out, so the caller's array and this object never share bytes.
     */
    public void setPlaintext(byte[] plaintext) {
        if (plaintext != null) {
            this.plaintext = plaintext.clone();
        } else {
            this.plaintext = null;
        }
    }

    /**
     * Returns a copy, or null when no AAD was set.
     */
    public byte[] getAad() {
        return aad != null ? aad.clone() : null;
    }

    public KeyAlgorithm getKeyAlgorithm() {
        return this.keyAlgorithm;
    }

    public byte[] getPlaintext() {
        return plaintext != null ? plaintext.clone() : null;
    }

    public ContentAlgorithm getContentAlgorithm() {
        return this.contentAlgorithm;
    }
}
