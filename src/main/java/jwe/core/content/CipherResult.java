/*
 * Holds the ciphertext, authentication tag and IV produced by encryption, or rebuilt from an
 * envelope for decryption, with no setters.
 */
package jwe.core.content;

/**
 * CipherResult.
 */

public class CipherResult {

    private byte[] ciphertext;
    private byte[] tag;
    private byte[] iv;

    /**
     * Each non-null array is cloned, so later changes to the caller's array do not alter this
     * result; null stays null.
     */
    public CipherResult(byte[] ciphertext, byte[] tag, byte[] iv) {
        if (ciphertext != null) {
            this.ciphertext = ciphertext.clone();
        } else {
            this.ciphertext = null;
        }
        if (tag != null) {
            this.tag = tag.clone();
        } else {
            this.tag = null;
        }
        if (iv != null) {
            this.iv = iv.clone();
        } else {
            this.iv = null;
        }
    }

    public byte[] getCiphertext() {
        return ciphertext != null ? ciphertext.clone() : null;
    }

    public byte[] getIv() {
        return iv != null ? iv.clone() : null;
    }

    public byte[] getTag() {
        return tag != null ? tag.clone() : null;
    }
}
