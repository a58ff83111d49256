package jwe.core.content;

/**
 * Content Crypto Handler.
 */
public interface ContentCryptoHandler {

    /**
     * encrypt
     *
     * @param content         plain tex
     * @param contentInput    content input obj
     * @param contentAlogType content algorithm enum
     * @return CipherResult
     */
    CipherResult encrypt(byte[] content, ContentInput contentInput, ContentAlgorithm contentAlogType);

    /**
     * Generate content encryption key
     *
     * @param contentAlgorithm content algorithm enum
     * @return content encryption key.
     */
    Object generateKey(ContentAlgorithm contentAlgorithm);

    /**
     * decryption
     *
     * @param cipherResult   cipher text obj
     * @param contentInput   content input obj
     * @param decryptionType content algorithm enum
     * @return plain text
     */
    byte[] decrypt(CipherResult cipherResult, ContentInput contentInput, ContentAlgorithm decryptionType);
}
