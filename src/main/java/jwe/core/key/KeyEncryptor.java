package jwe.core.key;

import java.util.Map;

/**
 * Key Encryption Handler interface onlycontains key encryption methods.
 */
public interface KeyEncryptor {

    EncryptedKey encryptKey(Object contentEncryptionKey, KeyAlgorithm keyAlgorithms);

    /**
     * Receives the parsed protected header map, not the encoded header string.
     */
    Object decryptKey(byte[] encryptedKey, Map<String, String> headers);

}
