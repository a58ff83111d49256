package lib.sdk.crypto.spi;

import java.math.BigInteger;
import java.security.Key;
import java.security.KeyPair;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;

import javax.crypto.SecretKey;

/**
 * The crypto primitives the JWE layer needs from the platform.
 */
public interface JavaCryptoSpi {

    byte[] encrypt(byte[] data, Key key, byte[] iv, String transformation);

    byte[] decrypt(byte[] data, Key key, byte[] iv, String transformation);

    byte[] mac(byte[] data, SecretKey key, String algorithm);

    Key generateKey(String algorithm, int keyLength);

    KeyPair generateKeyPair(String algorithm, String curve);

    /**
     * ECDH: the shared secret Z, the x coordinate of the agreed point.
     */
    Key generateSharedSecret(ECPublicKey publicKey, ECPrivateKey privateKey);

    /**
     * Concat KDF (NIST SP 800-56A): keyLength bits of digest(counter || Z || otherInfo).
     */
    Key deriveKey(String digest, int keyLength, Key sharedSecret, byte[] otherInfo);

    ECPublicKey createPublicKey(BigInteger x, BigInteger y, String curve);
}
