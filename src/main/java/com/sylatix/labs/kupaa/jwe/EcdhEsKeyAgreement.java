/*
 * Wraps and unwraps a content key with ECDH-ES key agreement on the secp256r1 curve. A shared
 * secret from an EC public and private key is run through the provider's deriveKey to get an AES
 * wrapping key, which then AES/CBC-encrypts or decrypts the content key bytes. encryptKey needs
 * the peer public key set first and saves the ephemeral private key it generates in a field.
 * decryptKey needs that field already set and replaces the peer key with the one decoded from the
 * epk header, so state carries from one call to the next.
 */
package com.sylatix.labs.kupaa.jwe;

import com.sylatix.jose.jwk.JWKECDHPublicKey;
import com.sylatix.labs.kupaa.utils.AppConstants;

import crypto.jwe.exception.AlgorithmException;
import crypto.jwe.exception.KeyGenerationException;
import crypto.jwe.exception.SerializeException;
import crypto.jwe.util.Base64Util;
import crypto.jwe.util.ByteUtils;
import crypto.jwe.util.JsonUtils;
import jwe.core.key.EncryptedKey;
import jwe.core.key.KeyAlgorithm;
import jwe.core.key.KeyEncryptor;
import lib.sdk.crypto.spi.JavaCryptoSpi;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.cert.X509Certificate;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECPoint;
import java.util.Map;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/** ECDH-ES key agreement that wraps the content key with AES-CBC. */
public class EcdhEsKeyAgreement implements KeyEncryptor {

  /**
   * Set by encryptKey from the key pair it generates. decryptKey throws while this is still null,
   * so decrypting only works on an instance that has already encrypted.
   */
  private ECPrivateKey ephemeralPrivateKey;

  /**
   * The other side's public key. It is set from a certificate before encryptKey, and decryptKey
   * overwrites it with the key decoded from the epk header.
   */
  private ECPublicKey peerPublicKey;

  private JavaCryptoSpi cryptoProvider;

  /**
   * Every crypto step goes through this provider, so a null provider is rejected here rather than
   * at the first call.
   */
  EcdhEsKeyAgreement(final JavaCryptoSpi cryptoProvider) {
    if (cryptoProvider == null) {
      throw new AlgorithmException("javaCryptoSpi is null.", new NullPointerException());
    }
    this.cryptoProvider = cryptoProvider;
  }

  /**
   * Maps the algorithm to a wrap-key length in bits; for example, ECDH_ES_A256KW gives 256. Any
   * other value gives 0, which both callers avoid by calling checkAlgorithm first.
   */
  private int keySizeFor(final KeyAlgorithm keyWrapAlg) {
    if (KeyAlgorithm.ECDH_ES_A128KW.equals(keyWrapAlg)) {
      return 128;
    } else if (KeyAlgorithm.ECDH_ES_A192KW.equals(keyWrapAlg)) {
      return 192;
    } else if (KeyAlgorithm.ECDH_ES_A256KW.equals(keyWrapAlg)) {
      return 256;
    }

    return 0;
  }

  /**
   * x and y are Base64 of BigInteger.toByteArray(), which is two's complement and may begin with
   * an extra zero byte. decodePublicKey reads them back with new BigInteger(byte[]), so the two
   * conversions match.
   */
  private String encodePublicKey(final ECPublicKey key) {
    final ECPoint w = key.getW();
    final JWKECDHPublicKey ecPublicKey = new JWKECDHPublicKey();
    final String x = Base64Util.encodeBase64(w.getAffineX().toByteArray());
    final String y = Base64Util.encodeBase64(w.getAffineY().toByteArray());
    ecPublicKey.setX(x);
    ecPublicKey.setY(y);
    // The curve name is fixed and matches the secp256r1 pair generated in encryptKey and the curve
    // passed when decoding.
    ecPublicKey.setCrv("secp256r1");
    ecPublicKey.setUse("enc");
    return JsonUtils.toJson(ecPublicKey);
  }

  /**
   * A missing epk header is reported as an AlgorithmException instead of a NullPointerException
   * further down.
   */
  private ECPublicKey decodePublicKey(final String encPublicKey) {
    if (encPublicKey != null) {
      final JWKECDHPublicKey ecPublicKey =
          (JWKECDHPublicKey) JsonUtils.fromJson(encPublicKey, JWKECDHPublicKey.class);
      final byte[] decodedX = Base64Util.decodeBase64(ecPublicKey.getX());
      final byte[] decodedY = Base64Util.decodeBase64(ecPublicKey.getY());
      final BigInteger ecX = new BigInteger(decodedX);
      final BigInteger ecY = new BigInteger(decodedY);
      return this.cryptoProvider.createPublicKey(ecX, ecY, "secp256r1");
    }
    throw new AlgorithmException("Missing epk in protected header", new NullPointerException());
  }

  /**
   * Only the three ECDH-ES key-wrap variants pass. Null or any other algorithm throws, which also
   * keeps keySizeFor from returning 0.
   */
  private void checkAlgorithm(final KeyAlgorithm alg) {
    if (!KeyAlgorithm.ECDH_ES_A128KW.equals(alg)
        && !KeyAlgorithm.ECDH_ES_A192KW.equals(alg)
        && !KeyAlgorithm.ECDH_ES_A256KW.equals(alg)) {
      throw new KeyGenerationException(
          "This implementation only supports ECDH-ES-A***KW algorithms.",
          new IllegalArgumentException());
    }
  }

  @Override
  public EncryptedKey encryptKey(final Object input, final KeyAlgorithm algo) {
    checkAlgorithm(algo);

    if (peerPublicKey == null) {
      throw new SerializeException("HandshakePublic key can not be null.", new NullPointerException());
    }

    // A new ephemeral key pair is made on every call, so each wrapped key uses a fresh shared
    // secret.
    final KeyPair keyPairEphemeral = cryptoProvider.generateKeyPair("EC", "secp256r1");
    final ECPublicKey publicKeyEphemeral = (ECPublicKey) keyPairEphemeral.getPublic();
    ephemeralPrivateKey = (ECPrivateKey) keyPairEphemeral.getPrivate();

    final SecretKey sharedSecret =
        (SecretKey) this.cryptoProvider.generateSharedSecret(peerPublicKey, ephemeralPrivateKey);
    final int keySize = keySizeFor(algo);

    final String headerAlgo = algo.getIdentifier();
    // 64 random bytes serve as the apu value. They go into the KDF input here and into the header,
    // so the receiver can rebuild the same input.
    final byte[] apuBytes = ByteUtils.secureRandomBytes(64);
    // The KDF input is the length-prefixed ASCII algorithm identifier followed by the
    // length-prefixed apu bytes. decryptKey builds the same layout, or only the algorithm part
    // when no apu header is present.
    final byte[] algIdBytes = ByteUtils.prefixWithLength(headerAlgo.getBytes(AppConstants.US_ASCII));
    final byte[] apuIdBytes = ByteUtils.prefixWithLength(apuBytes);
    final SecretKey keyWrapSecret =
        (SecretKey)
            this.cryptoProvider.deriveKey("SHA-1", keySize, sharedSecret, ByteUtils.concat(algIdBytes, apuIdBytes));
    // The random 16-byte IV is one AES block, and it is sent in the header built below.
    final byte[] iv = ByteUtils.secureRandomBytes(16);

    // input must be a SecretKey; its encoded bytes are the plaintext being wrapped.
    final byte[] encryptedKeyBytes =
        this.cryptoProvider.encrypt(((SecretKey) input).getEncoded(), keyWrapSecret, iv, "AES/CBC/PKCS7Padding");

    String ephemPublicKeyBase64 = encodePublicKey(publicKeyEphemeral);
    // Packs the ephemeral public key JSON, the algorithm, and the Base64 apu and iv, which are the
    // values decryptKey later reads from the header map.
    IvHeader customHeaders = new IvHeader(ephemPublicKeyBase64, algo, Base64Util.encodeBase64(apuBytes), Base64Util.encodeBase64(iv));
    return new EncryptedKey(input, encryptedKeyBytes, customHeaders);
  }

  @Override
  public Object decryptKey(final byte[] encryptedKey, final Map<String, String> headers) {

    // The alg header selects both the key size and the identifier that goes into the KDF input.
    final KeyAlgorithm algo = KeyAlgorithm.fromIdentifier(headers.get("alg"));

    checkAlgorithm(algo);

    if (ephemeralPrivateKey == null) {
      throw new SerializeException("private key can not be null.", new NullPointerException());
    }

    final String epk = headers.get("epk");

    // The sender's ephemeral key from epk replaces peerPublicKey, so a later encryptKey on this
    // instance targets that key.
    this.peerPublicKey = decodePublicKey(epk);
    final SecretKey sharedSecret =
            (SecretKey) this.cryptoProvider.generateSharedSecret(this.peerPublicKey, ephemeralPrivateKey);

    final int keySize = keySizeFor(algo);
    final String headerAlgo = algo.getIdentifier();
    final byte[] algIdBytes = ByteUtils.prefixWithLength(headerAlgo.getBytes(AppConstants.US_ASCII));

    byte[] otherInfoBytes;

    final String apuBytesBase64 = headers.get("apu");
    // When apu is absent, the KDF input is just the algorithm part, and it must match what the
    // sender used when wrapping.
    if (apuBytesBase64 != null) {
      otherInfoBytes = ByteUtils.concat(algIdBytes, ByteUtils.prefixWithLength(Base64Util.decodeBase64(apuBytesBase64)));
    } else {
      otherInfoBytes = algIdBytes;
    }

    final SecretKey keyWrapSecret = (SecretKey) this.cryptoProvider.deriveKey("SHA-1", keySize, sharedSecret, otherInfoBytes);
    final byte[] iv = Base64Util.decodeBase64(headers.get("iv"));
    final byte[] decryptedKey = this.cryptoProvider.decrypt(encryptedKey, keyWrapSecret, iv, "AES/CBC/PKCS7Padding");
    // The unwrapped bytes become an AES key whatever their length.
    return new SecretKeySpec(decryptedKey, "AES");

  }

  /**
   * Casts the certificate's key to an EC key, so a certificate with another key type fails with a
   * ClassCastException.
   */
  void setPeerKeyFromCertificate(X509Certificate cert) {
    this.peerPublicKey = (ECPublicKey) cert.getPublicKey();
  }
}
