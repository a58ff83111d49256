/*
 * Turns plaintext into a serialized JWE, and a JWE JSON string back into plaintext, with one
 * ECDH-ES key encryptor built at construction. The encryptor's peer key comes from the first
 * certificate in CertificateStore, if one is stored by then, so certificates must be loaded before
 * create is called for encryption to succeed. Only EncryptionType.ECDH is accepted, and both
 * methods clear JweContext first.
 */
package com.sylatix.labs.kupaa.jwe;

import com.sylatix.jose.jwe.envelope.JWEEnvelope;
import com.sylatix.jose.jwe.serializer.JWESerializerDeserializer;
import com.sylatix.labs.kupaa.utils.SessionManager;

import jwe.core.EncryptionInput;
import jwe.core.JweCodec;
import jwe.core.JweContext;
import jwe.core.content.ContentAlgorithm;
import jwe.core.key.KeyAlgorithm;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class JweEncryptor {

  /**
   * Used by both encrypt and decrypt. decrypt can only unwrap because the key agreement inside
   * kept the ephemeral private key from an earlier encrypt on this same instance.
   */
  private JweCodec encrypter;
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
    // Without certificates the peer key stays null, and a later encrypt fails inside the key
    // agreement.
    if (CertificateStore.getInstance().getCertificates() != null) {
      keyEncryptor.setPeerKeyFromCertificate(CertificateStore.getInstance().getCertificates().get(0));
    }
    encrypter = new JweCodec(keyEncryptor);

  }

  private void prepareHeaders() {
  }

  public String decrypt(EncryptionType type, String cipherText) throws JSONException {
    if (type != EncryptionType.ECDH) {
      throw new IllegalStateException("Not a valid JWE Type");
    }
    JweContext.clear();
    jsonPayload.put("key", "value");
    // A null or empty cipher text returns the JSON text of jsonPayload, {"key":"value"}, without
    // decrypting.
    if (StringUtils.isEmpty(cipherText)) {
      return jsonPayload.toString();
    }
    JWEEnvelope jweEnvelope = JWESerializerDeserializer.fromJSON(cipherText);
    byte[] decrypt = encrypter.decrypt(jweEnvelope);
    // The decrypted bytes are decoded with the platform default charset.
    return new String(decrypt);

  }

  public String encrypt(EncryptionType type, byte[] plaintext, boolean isGET) {
    if (type != EncryptionType.ECDH) {
      throw new IllegalStateException("Not a valid JWE Type");
    }

    JweContext.clear();
    prepareHeaders();

    // prepare payload
    EncryptionInput ei = new EncryptionInput();

    //prepare algorithm
    ei.setKeyAlgorithm(KeyAlgorithm.ECDH_ES_A256KW);
    // The key algorithm above selects a 256-bit wrap key in the key agreement. The content itself
    // uses A256CBC-HS512.
    ei.setContentAlgorithm(ContentAlgorithm.A256CBC_HS512);

    ei.setPlaintext(plaintext);
    JWEEnvelope env = encrypter.encrypt(ei);
    // GET requests get the compact form so it can go into a URL; other methods get the JSON
    // serialization.
    String serialized = isGET ? JWESerializerDeserializer.toCompact(env) : JWESerializerDeserializer.toJSON(env);
    return serialized;
  }
}
