/*
 * Implements the AES-CBC with HMAC content encryption family. parseParams turns the algorithm
 * identifier into a CryptoParams, and DerivedKeys splits the content key into a MAC part and an
 * encryption part. encrypt and decrypt share buildTagInput, so the tag is computed over the same
 * byte layout in both directions. encrypt encrypts first and then MACs the header-derived AAD, IV
 * and ciphertext; decrypt recomputes that MAC and rejects a mismatch before decrypting.
 * generateKey lays out a key as MAC bytes then encryption bytes, the layout DerivedKeys expects.
 */
package crypto.jwe.cipher;

import jwe.core.content.AuthTagCalculator;
import jwe.core.content.CipherResult;
import jwe.core.content.ContentAlgorithm;
import jwe.core.content.ContentCryptoHandler;
import jwe.core.content.ContentInput;
import crypto.jwe.exception.AlgorithmException;
import crypto.jwe.exception.CryptoFailureException;
import lib.sdk.crypto.spi.JavaCryptoSpi;
import lib.sdk.crypto.spi.impl.DefaultJavaCryptoSpi;

import java.security.MessageDigest;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class AesCbcHmacCipher extends AbstractCipher implements ContentCryptoHandler {

    private JavaCryptoSpi javaCryptoSpi;

    public AesCbcHmacCipher() {
        this(new DefaultJavaCryptoSpi(), new HeaderAadGenerator());
    }

    /**
     * Both collaborators are required; a null one is rejected here with CryptoFailureException
     * rather than failing later inside encrypt or decrypt.
     */
    public AesCbcHmacCipher(JavaCryptoSpi javaCryptoSpi, AuthTagCalculator aadGenerator) {
        if (javaCryptoSpi == null) {
            throw new CryptoFailureException("JavaCryptoSpi is null.", new NullPointerException());
        }
        if (aadGenerator == null) {
            throw new CryptoFailureException("AADGenerator is null.", new NullPointerException());
        }
        this.javaCryptoSpi = javaCryptoSpi;
        this.aadGenerator = aadGenerator;
    }

    @Override
    public CipherResult encrypt(byte[] contentData, ContentInput input, ContentAlgorithm algo) {
        CryptoParams cryptoParams = parseParams(algo);
        // A fresh 16-byte IV, one AES block, is drawn on every call and returned in the
        // CipherResult so decrypt can reuse it.
        byte[] iv = randomBytes(16);
        // The content key must be a SecretKey; anything else makes this cast throw
        // ClassCastException.
        DerivedKeys derivedKeys = new DerivedKeys((SecretKey) input.getEncryptedKey().getKey(), cryptoParams);
        byte[] encData = javaCryptoSpi.encrypt(contentData, derivedKeys.encryptionKey, iv, cryptoParams.getTransformation());
        byte[] additionalAuthentData = buildTagInput(aadGenerator.calculateTag(input),
                iv, encData);
        // The tag covers the AAD, IV and ciphertext, so encryption has to finish before this step.
        byte[] authTag = javaCryptoSpi.mac(additionalAuthentData, derivedKeys.macKey, cryptoParams.getMacAlgorithm());
        return new CipherResult(encData, authTag, iv);
    }

    @Override
    public Object generateKey(ContentAlgorithm algo) {
        CryptoParams cryptoParams = parseParams(algo);
        // Lengths are in bits; for A128CBC-HS256 both are 128, giving 16 + 16 = 32 key bytes.
        SecretKey macKey = (SecretKey) javaCryptoSpi.generateKey(cryptoParams.getMacKeyAlgorithm(), cryptoParams.getMacKeyLength());
        SecretKey encKey = (SecretKey) javaCryptoSpi.generateKey(cryptoParams.getCipherAlgorithm(), cryptoParams.getEncKeyLength());
        byte[] macKeyBytes = macKey.getEncoded();
        byte[] encKeyBytes = encKey.getEncoded();
        byte[] cek = new byte[macKeyBytes.length + encKeyBytes.length];
        System.arraycopy(macKeyBytes, 0, cek, 0, macKeyBytes.length);
        System.arraycopy(encKeyBytes, 0, cek, macKeyBytes.length, encKeyBytes.length);
        // MAC bytes come first and encryption bytes second, matching the split in DerivedKeys; the
        // result is labelled AES whatever the MAC algorithm.
        return new SecretKeySpec(cek, "AES");
    }

    @Override
    public byte[] decrypt(CipherResult result, ContentInput input, ContentAlgorithm algo) {
        CryptoParams cryptoParams = parseParams(algo);
        DerivedKeys derivedKeys = new DerivedKeys((SecretKey) input.getEncryptedKey().getKey(), cryptoParams);
        byte[] iv = result.getIv();

        // The expected tag is rebuilt with the same layout as in encrypt, from the IV and
        // ciphertext carried in the result.
        byte[] additionalAuthentData = buildTagInput(aadGenerator.calculateTag(input),
                iv, result.getCiphertext());
        byte[] generatedTag = javaCryptoSpi
                .mac(additionalAuthentData, derivedKeys.macKey, cryptoParams.getMacAlgorithm());
        byte[] receivedTag = result.getTag();
        // A missing or mismatching tag throws before decryption, so ciphertext that fails
        // authentication never reaches the cipher.
        if (receivedTag == null || !MessageDigest.isEqual(generatedTag, receivedTag)) {
            // Integrity Check Failed. Throw an exception
            throw new CryptoFailureException("Integrity check failed on received data.", null);
        }
        return javaCryptoSpi.decrypt(result.getCiphertext(), derivedKeys.encryptionKey, iv, cryptoParams.getTransformation());
    }

    /**
     * Maps the first identifier segment to AES and a key length in bits; an unknown segment
     * returns without setting anything, so the length stays 0 and the names stay null.
     */
    private void applyEncryptionParams(CryptoParams params, String scheme) {
        int keyLen;
        if ("A128CBC".equalsIgnoreCase(scheme)) {
            params.setCipherAlgorithm("AES");
            keyLen = 128;
        } else if ("A256CBC".equalsIgnoreCase(scheme)) {
            params.setCipherAlgorithm("AES");
            keyLen = 256;
        } else if ("A192CBC".equalsIgnoreCase(scheme)) {
            params.setCipherAlgorithm("AES");
            keyLen = 192;
        } else {
            return;
        }
        params.setEncKeyLength(keyLen);
        params.setTransformation("AES/CBC/PKCS7Padding");
    }

    /**
     * Maps the second segment to an HMAC algorithm and a MAC key half the hash size; for example,
     * HS256 gives 128 bits. Unknown segments leave the fields unset.
     */
    private void applyMacParams(CryptoParams params, String hash) {
        String algo;
        int keyLen;
        if ("HS256".equalsIgnoreCase(hash)) {
            algo = "HMacSHA256";
            keyLen = 128;
            params.setMacKeyAlgorithm("HMacSHA256");
        } else if ("HS512".equalsIgnoreCase(hash)) {
            algo = "HMacSHA512";
            keyLen = 256;
            params.setMacKeyAlgorithm("HMacSHA512");
        } else if ("HS384".equalsIgnoreCase(hash)) {
            algo = "HMacSHA384";
            keyLen = 192;
            params.setMacKeyAlgorithm("HMacSHA384");
        } else {
            return;
        }
        params.setMacKeyLength(keyLen);
        params.setMacAlgorithm(algo);
    }

    /**
     * Lays out the AAD, IV and ciphertext, then the 8-byte AAD bit length. For example, a 10-byte
     * AAD, 16-byte IV and 32-byte ciphertext give a 66-byte MAC input whose last field holds 80.
     */
    private byte[] buildTagInput(byte[] additionalAuthentData, byte[] iv, byte[] encData) {
        byte[] alen = bitLengthBytes(additionalAuthentData);
        byte[] additionalAuthentDataInput = new byte[additionalAuthentData.length + iv.length + encData.length + alen.length];
        System.arraycopy(additionalAuthentData, 0, additionalAuthentDataInput, 0,
                additionalAuthentData.length);
        System.arraycopy(iv, 0, additionalAuthentDataInput, additionalAuthentData.length,
                iv.length);
        System.arraycopy(encData, 0, additionalAuthentDataInput,
                additionalAuthentData.length + iv.length, encData.length);
        System.arraycopy(alen, 0, additionalAuthentDataInput,
                additionalAuthentData.length + iv.length + encData.length, alen.length);
        return additionalAuthentDataInput;
    }

    /**
     * Only the three CBC-HS constants pass. An identifier such as A192CBC-HS384 splits into
     * A192CBC and HS384, which set 192-bit AES and HMacSHA384 with a 192-bit MAC key.
     */
    private CryptoParams parseParams(ContentAlgorithm algo) {
        CryptoParams params = new CryptoParams();
        if (!ContentAlgorithm.A128CBC_HS256.equals(algo)
                && !ContentAlgorithm.A192CBC_HS384.equals(algo)
                && !ContentAlgorithm.A256CBC_HS512.equals(algo)) {
            throw new AlgorithmException("This implemetation only supports A***CBC-HS*** algorithms.", new IllegalArgumentException());
        } else {
            String[] parts = algo.getIdentifier().split("-");
            applyEncryptionParams(params, parts[0]);
            if (parts.length > 1) {
                applyMacParams(params, parts[1]);
            }
        }
        return params;
    }

    /**
     * Splits the content key by byte offset: the first macKeyLength/8 bytes become the MAC key and
     * the next encKeyLength/8 bytes the encryption key, for example 16 and 16 of a 32-byte key. A
     * key shorter than their sum makes arraycopy throw.
     */
    private class DerivedKeys {
        private SecretKey encryptionKey;
        private SecretKey macKey;

        private DerivedKeys(SecretKey key, CryptoParams params) {
            int macKl = params.getMacKeyLength() / 8;
            int encKl = params.getEncKeyLength() / 8;
            byte[] macBytes = new byte[macKl];
            System.arraycopy( key.getEncoded(), 0, macBytes, 0, macKl);
            byte[] keyBytes = new byte[encKl];
            System.arraycopy(key.getEncoded(), macKl, keyBytes, 0, encKl);
            encryptionKey = new SecretKeySpec(keyBytes, params.getCipherAlgorithm());
            macKey = new SecretKeySpec(macBytes, params.getMacKeyAlgorithm());
        }
    }
}
