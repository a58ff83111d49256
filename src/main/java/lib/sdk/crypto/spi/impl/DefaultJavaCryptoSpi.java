/*
 * Carries out the JWE layer's cipher, MAC, key generation, ECDH and key derivation steps with JCA
 * engines looked up by name on each call. Each method gets a fresh engine, so calls share no
 * state, and each turns a GeneralSecurityException into a CryptoFailureException carrying the
 * message and cause. createPublicKey reuses generateKeyPair to obtain curve parameters, and
 * deriveKey hashes the encoded bytes of whatever key it is given, such as the secret from
 * generateSharedSecret.
 */
package lib.sdk.crypto.spi.impl;

import crypto.jwe.exception.CryptoFailureException;
import crypto.jwe.util.ByteUtils;
import lib.sdk.crypto.spi.JavaCryptoSpi;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * JavaCryptoSpi over the platform's JCA providers. Failures become CryptoFailureException.
 */
public class DefaultJavaCryptoSpi implements JavaCryptoSpi {

    @Override
    public byte[] encrypt(byte[] data, Key key, byte[] iv, String transformation) {
        return crypt(data, key, iv, transformation, Cipher.ENCRYPT_MODE);
    }

    @Override
    public byte[] decrypt(byte[] data, Key key, byte[] iv, String transformation) {
        return crypt(data, key, iv, transformation, Cipher.DECRYPT_MODE);
    }

    /**
     * Serves both directions; the IV always goes in as an IvParameterSpec, so the transformation
     * must be one whose cipher accepts that spec, such as AES/CBC/PKCS5Padding.
     */
    private byte[] crypt(byte[] data, Key key, byte[] iv, String transformation, int mode) {
        try {
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(mode, key, new IvParameterSpec(iv));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new CryptoFailureException(e.getMessage(), e);
        }
    }

    @Override
    public byte[] mac(byte[] data, SecretKey key, String algorithm) {
        try {
            Mac mac = Mac.getInstance(algorithm);
            mac.init(key);
            return mac.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new CryptoFailureException(e.getMessage(), e);
        }
    }

    @Override
    public Key generateKey(String algorithm, int keyLength) {
        try {
            KeyGenerator generator = KeyGenerator.getInstance(algorithm);
            // keyLength is in bits, as KeyGenerator takes it, for example 256 for an AES-256 key.
            generator.init(keyLength);
            return generator.generateKey();
        } catch (GeneralSecurityException e) {
            throw new CryptoFailureException(e.getMessage(), e);
        }
    }

    @Override
    public KeyPair generateKeyPair(String algorithm, String curve) {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance(algorithm);
            // The curve is given by its standard name, for example secp256r1, so only elliptic
            // curve algorithms accept this spec.
            generator.initialize(new ECGenParameterSpec(curve));
            return generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new CryptoFailureException(e.getMessage(), e);
        }
    }

    @Override
    public Key generateSharedSecret(ECPublicKey publicKey, ECPrivateKey privateKey) {
        try {
            KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
            agreement.init(privateKey);
            // lastPhase true ends the two-party agreement; the raw secret bytes are then wrapped
            // under the label ECDH.
            agreement.doPhase(publicKey, true);
            return new SecretKeySpec(agreement.generateSecret(), "ECDH");
        } catch (GeneralSecurityException e) {
            throw new CryptoFailureException(e.getMessage(), e);
        }
    }

    @Override
    public Key deriveKey(String digest, int keyLength, Key sharedSecret, byte[] otherInfo) {
        try {
            MessageDigest md = MessageDigest.getInstance(digest);
            byte[] derived = new byte[0];
            // Each round hashes counter, secret and otherInfo, and digest() resets the digest for
            // the next round. With SHA-256 and keyLength 256 one round with counter 1 is enough;
            // keyLength 512 takes counters 1 and 2.
            for (int counter = 1; derived.length * 8 < keyLength; counter++) {
                md.update(ByteUtils.intToBytes(counter));
                md.update(sharedSecret.getEncoded());
                md.update(otherInfo);
                derived = ByteUtils.concat(derived, md.digest());
            }
            // Truncates to keyLength / 8 bytes, so 128 bits takes the first 16 bytes of a 32-byte
            // SHA-256 output; the key is labelled AES whatever the digest.
            return new SecretKeySpec(Arrays.copyOf(derived, keyLength / 8), "AES");
        } catch (GeneralSecurityException e) {
            throw new CryptoFailureException(e.getMessage(), e);
        }
    }

    @Override
    public ECPublicKey createPublicKey(BigInteger x, BigInteger y, String curve) {
        try {
            // The curve parameters come from a key on that curve, which every API level can make.
            ECPublicKey onCurve = (ECPublicKey) generateKeyPair("EC", curve).getPublic();
            // The point's coordinates are joined with the generated key's curve parameters and
            // turned into a key by the EC KeyFactory.
            ECPublicKeySpec spec = new ECPublicKeySpec(new ECPoint(x, y), onCurve.getParams());
            return (ECPublicKey) KeyFactory.getInstance("EC").generatePublic(spec);
        } catch (GeneralSecurityException e) {
            throw new CryptoFailureException(e.getMessage(), e);
        }
    }
}
