/*
 * Mutable holder for the cipher and MAC settings that parseParams derives from one algorithm
 * identifier; fields left unset stay null or 0. Key lengths are in bits, and DerivedKeys divides
 * them by 8 to get byte offsets.
 */
package crypto.jwe.cipher;

class CryptoParams {

    private String cipherAlgorithm;
    /**
     * In bits, for example 256 for A256CBC; stays 0 when the scheme is not recognised.
     */
    private int encKeyLength;
    private String transformation;

    private String macKeyAlgorithm;
    private int macKeyLength;
    private String macAlgorithm;

    public CryptoParams() {
    }

    public String getMacAlgorithm() {
        return macAlgorithm;
    }

    public void setMacKeyLength(int length) {
        macKeyLength = length;
    }

    public void setMacAlgorithm(String hmac) {
        macAlgorithm = hmac;
    }

    public String getMacKeyAlgorithm() {
        return macKeyAlgorithm;
    }

    public void setEncKeyLength(int length) {
        encKeyLength = length;
    }

    public void setMacKeyAlgorithm(String algo) {
        macKeyAlgorithm = algo;
    }

    public int getMacKeyLength() {
        return macKeyLength;
    }

    public void setTransformation(String transformation) {
        this.transformation = transformation;
    }

    public String getTransformation() {
        return transformation;
    }

    public void setCipherAlgorithm(String algo) {
        this.cipherAlgorithm = algo;
    }

    public String getCipherAlgorithm() {
        return cipherAlgorithm;
    }

    public int getEncKeyLength() {
        return encKeyLength;
    }
}
