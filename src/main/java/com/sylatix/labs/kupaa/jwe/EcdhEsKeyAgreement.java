package com.sylatix.labs.kupaa.jwe;

import com.sylatix.jose.jwk.JWKECDHPublicKey;
import com.sylatix.labs.kupaa.utils.AppConstants;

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
public class EcdhEsKeyAgreement implements e.c.a.b.f.a {

  private ECPrivateKey ephemeralPrivateKey;

  private ECPublicKey peerPublicKey;

  private e.c.a.a.b cryptoProvider;

  EcdhEsKeyAgreement(final e.c.a.a.b cryptoProvider) {
    if (cryptoProvider == null) {
      throw new e.c.a.b.h.a("javaCryptoSpi is null.", new NullPointerException());
    }
    this.cryptoProvider = cryptoProvider;
  }

  private int keySizeFor(final e.c.a.b.f.d_2 keyWrapAlg) {
    if (e.c.a.b.f.d_2.ECDH_ES_A128KW.equals(keyWrapAlg)) {
      return 128;
    } else if (e.c.a.b.f.d_2.ECDH_ES_A192KW.equals(keyWrapAlg)) {
      return 192;
    } else if (e.c.a.b.f.d_2.ECDH_ES_A256KW.equals(keyWrapAlg)) {
      return 256;
    }

    return 0;
  }

  private String encodePublicKey(final ECPublicKey key) {
    final ECPoint w = key.getW();
    final JWKECDHPublicKey ecPublicKey = new JWKECDHPublicKey();
    final String x = e.c.a.b.i.a.a(w.getAffineX().toByteArray());
    final String y = e.c.a.b.i.a.a(w.getAffineY().toByteArray());
    ecPublicKey.setX(x);
    ecPublicKey.setY(y);
    ecPublicKey.setCrv("secp256r1");
    ecPublicKey.setUse("enc");
    return e.c.a.b.i.c_2.a(ecPublicKey);
  }

  private ECPublicKey decodePublicKey(final String encPublicKey) {
    if (encPublicKey != null) {
      final JWKECDHPublicKey ecPublicKey =
          (JWKECDHPublicKey) e.c.a.b.i.c_2.a(encPublicKey, JWKECDHPublicKey.class);
      final byte[] decodedX = e.c.a.b.i.a.a(ecPublicKey.getX());
      final byte[] decodedY = e.c.a.b.i.a.a(ecPublicKey.getY());
      final BigInteger ecX = new BigInteger(decodedX);
      final BigInteger ecY = new BigInteger(decodedY);
      return this.cryptoProvider.a(ecX, ecY, "secp256r1");
    }
    throw new e.c.a.b.h.a("Missing epk in protected header", new NullPointerException());
  }

  private void checkAlgorithm(final e.c.a.b.f.d_2 alg) {
    if (!e.c.a.b.f.d_2.ECDH_ES_A128KW.equals(alg)
        && !e.c.a.b.f.d_2.ECDH_ES_A192KW.equals(alg)
        && !e.c.a.b.f.d_2.ECDH_ES_A256KW.equals(alg)) {
      throw new e.c.a.b.h.h_2(
          "This implementation only supports ECDH-ES-A***KW algorithms.",
          new IllegalArgumentException());
    }
  }

  @Override
  public e.c.a.b.f.b a(final Object input, final e.c.a.b.f.d_2 algo) {
    checkAlgorithm(algo);

    if (peerPublicKey == null) {
      throw new e.c.a.b.h.i_2("HandshakePublic key can not be null.", new NullPointerException());
    }

    final KeyPair keyPairEphemeral = cryptoProvider.a("EC", "secp256r1");
    final ECPublicKey publicKeyEphemeral = (ECPublicKey) keyPairEphemeral.getPublic();
    ephemeralPrivateKey = (ECPrivateKey) keyPairEphemeral.getPrivate();

    final SecretKey sharedSecret =
        (SecretKey) this.cryptoProvider.a(peerPublicKey, ephemeralPrivateKey);
    final int keySize = keySizeFor(algo);

    final String headerAlgo = algo.a();
    final byte[] apuBytes = e.c.a.b.i.b.a(64);
    final byte[] algIdBytes = e.c.a.b.i.b.a(headerAlgo.getBytes(AppConstants.US_ASCII));
    final byte[] apuIdBytes = e.c.a.b.i.b.a(apuBytes);
    final SecretKey keyWrapSecret =
        (SecretKey)
            this.cryptoProvider.a("SHA-1", keySize, sharedSecret, e.c.a.b.i.b.a(algIdBytes, apuIdBytes));
    final byte[] iv = e.c.a.b.i.b.a(16);

    final byte[] encryptedKeyBytes =
        this.cryptoProvider.a(((SecretKey) input).getEncoded(), keyWrapSecret, iv, "AES/CBC/PKCS7Padding");

    String ephemPublicKeyBase64 = encodePublicKey(publicKeyEphemeral);
    IvHeader customHeaders = new IvHeader(ephemPublicKeyBase64, algo, e.c.a.b.i.a.a(apuBytes), e.c.a.b.i.a.a(iv));
    return new e.c.a.b.f.b(input, encryptedKeyBytes, customHeaders);
  }

  @Override
  public Object a(final byte[] encryptedKey, final Map<String, String> headers) {

    final e.c.a.b.f.d_2 algo = e.c.a.b.f.d_2.a(headers.get("alg"));

    checkAlgorithm(algo);

    if (ephemeralPrivateKey == null) {
      throw new e.c.a.b.h.i_2("private key can not be null.", new NullPointerException());
    }

    final String epk = headers.get("epk");

    this.peerPublicKey = decodePublicKey(epk);
    final SecretKey sharedSecret =
            (SecretKey) this.cryptoProvider.a(this.peerPublicKey, ephemeralPrivateKey);

    final int keySize = keySizeFor(algo);
    final String headerAlgo = algo.a();
    final byte[] algIdBytes = e.c.a.b.i.b.a(headerAlgo.getBytes(AppConstants.US_ASCII));

    byte[] otherInfoBytes;

    final String apuBytesBase64 = headers.get("apu");
    if (apuBytesBase64 != null) {
      otherInfoBytes = e.c.a.b.i.b.a(algIdBytes, e.c.a.b.i.b.a(e.c.a.b.i.a.a(apuBytesBase64)));
    } else {
      otherInfoBytes = algIdBytes;
    }

    final SecretKey keyWrapSecret = (SecretKey) this.cryptoProvider.a("SHA-1", keySize, sharedSecret, otherInfoBytes);
    final byte[] iv = e.c.a.b.i.a.a(headers.get("iv"));
    final byte[] decryptedKey = this.cryptoProvider.b(encryptedKey, keyWrapSecret, iv, "AES/CBC/PKCS7Padding");
    return new SecretKeySpec(decryptedKey, "AES");

  }

  void setPeerKeyFromCertificate(X509Certificate cert) {
    this.peerPublicKey = (ECPublicKey) cert.getPublicKey();
  }
}
