package com.sylatix.labs.kupaa.jwe;

import com.sylatix.jose.jwe.envelope.JWEEnvelope;
import com.sylatix.jose.jwe.serializer.JWESerializerDeserializer;
import com.sylatix.labs.kupaa.utils.SessionManager;

import org.json.JSONException;
import org.json.JSONObject;

public class JweEncryptor {

  private e.c.a.b.d_2 encrypter;
  JSONObject jsonPayload = new JSONObject();

  private JweEncryptor(final SessionManager sessionManager) {
    initialize();
  }

  public static JweEncryptor create(final SessionManager sessionManager) {
    return new JweEncryptor(sessionManager);
  }

  private void initialize() {
    final EcdhEsKeyAgreement keyEncryptor = new EcdhEsKeyAgreement(
            new AesCbcCipher());
    if (CertificateStore.getInstance().getCertificates() != null) {
      keyEncryptor.setPeerKeyFromCertificate(CertificateStore.getInstance().getCertificates().get(0));
    }
    encrypter = new e.c.a.b.d_2(keyEncryptor);

  }

  private void prepareHeaders() {
  }

  public String decrypt(EncryptionType type, String cipherText) throws JSONException {
    if (type != EncryptionType.ECDH) {
      throw new IllegalStateException("Not a valid JWE Type");
    }
    e.c.a.b.a.a();
    jsonPayload.put("key", "value");
    if (l.a.a.b.b.b((CharSequence) cipherText)) {
      return jsonPayload.toString();
    }
    JWEEnvelope jweEnvelope = JWESerializerDeserializer.fromJSON(cipherText);
    byte[] decrypt = encrypter.a(jweEnvelope);
    return new String(decrypt);

  }

  public String encrypt(EncryptionType type, byte[] plaintext, boolean isGET) {
    if (type != EncryptionType.ECDH) {
      throw new IllegalStateException("Not a valid JWE Type");
    }

    e.c.a.b.a.a();
    prepareHeaders();

    // prepare payload
    e.c.a.b.b ei = new e.c.a.b.b();

    //prepare algorithm
    ei.a(e.c.a.b.f.d_2.ECDH_ES_A256KW);
    ei.a(e.c.a.b.g.d_2.A256CBC_HS512);

    ei.a(plaintext);
    JWEEnvelope env = encrypter.a(ei);
    String serialized = isGET ? JWESerializerDeserializer.toCompact(env) : JWESerializerDeserializer.toJSON(env);
    return serialized;
  }
}
