/*
 * Round-trips the app's JWE messages between the client-side JweEncryptor and a server built from
 * the app's own ECDH-ES key agreement. The before hook puts the test certificate in the shared
 * certificate store, so the client encrypts to its public key. server() installs the matching
 * private key by reflection, so the codec can decrypt the request. A server has to decrypt a
 * request before answer() is called, and the same client then decrypts that answer. Changing the
 * authentication tag on either side has to raise CryptoFailureException.
 */
package com.sylatix.labs.kupaa.jwe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.sylatix.jose.jwe.envelope.JWEEnvelope;
import com.sylatix.jose.jwe.serializer.JWESerializerDeserializer;

import crypto.jwe.exception.CryptoFailureException;
import jwe.core.EncryptionInput;
import jwe.core.JweCodec;
import jwe.core.content.ContentAlgorithm;
import jwe.core.key.KeyAlgorithm;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app's JWE scheme both ways: JweEncryptor encrypts to the server certificate, the server
 * (the app's own ECDH-ES key agreement holding the certificate's private key) decrypts and
 * answers, and the same JweEncryptor decrypts the answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class JweEncryptorTest {

    // A self-signed EC P-256 certificate and its PKCS#8 private key, made for this test only.
    private static final String CERTIFICATE = "MIIBgjCCASegAwIBAgIUaYwBFqKzOlTWEr52nptFYMkDf/8wCgYIKoZIzj0EAwIwFTETMBEGA1UEAwwKa3VwYWEtdGVzdDAgFw0yNjEyMTcwNDE2NTBaGA8yMTI2MTEyMzA0MTY1MFowFTETMBEGA1UEAwwKa3VwYWEtdGVzdDBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABNI2tTteUlXNFPoa9kx6MrVWdgBd/fbphw5N6/UEiaRqklXKEQ4+fDfhg964huApWvc9gV70rIT16Z8HPQhBygqjUzBRMB0GA1UdDgQWBBTEBVjgERlMPXL6cGCKesYxNyo3fzAfBgNVHSMEGDAWgBTEBVjgERlMPXL6cGCKesYxNyo3fzAPBgNVHRMBAf8EBTADAQH/MAoGCCqGSM49BAMCA0kAMEYCIQCHD9iMvBvZxoKglEUnASUbKHHqx30BXr9LoQAXhpItegIhAKlH4kGyhoWFPvWK6ioNDRAQmP7N6vEA/8SmIf49Kwn8";
    /**
     * PKCS#8 key matching the certificate's public key; server() loads it as the server's own
     * private key.
     */
    private static final String PRIVATE_KEY = "MIGHAgEAMLCTOatWJV20FuFQTPdYFD99EvDRWD8gbhBBMRGv2i6XNH0Nm9L96WI0fLxZY3/ev7ZDOS62hj80PFwGGHuwIERETQBZKeQ6MbHCwBI3ReEAvhY9GjSNVv827LdJXpg3RPhxyrATolSCUve70YOrsNozOMp9BNZt6QyG8hnmZo3IDivM";

    @Before
    public void trustServerCertificate() throws Exception {
        // Decodes the Base64 DER bytes and parses them as X.509; the store is a shared instance,
        // so every client created afterwards encrypts to this certificate.
        X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(CERTIFICATE)));
        CertificateStore.getInstance().setCertificates(Collections.singletonList(certificate));
    }

    @Test
    public void requestIsReadByServerAndAnswerByClient() throws Exception {
        // POST: general JSON serialization
        JweEncryptor client = JweEncryptor.create(null);
        // A new client and server for each exchange, so nothing from the JSON exchange carries
        // into the compact one.
        JweCodec server = server();
        // false selects the JSON serialization, so the server parses it with fromJSON; true gives
        // the compact form, which fromCompact reads.
        String request = client.encrypt(EncryptionType.ECDH, utf8("{\"username\":\"head\"}"), false);
        assertEquals("{\"username\":\"head\"}", text(server.decrypt(JWESerializerDeserializer.fromJSON(request))));
        assertEquals("{\"token\":\"jwt\"}", client.decrypt(EncryptionType.ECDH, answer(server, "{\"token\":\"jwt\"}")));

        // GET: compact serialization, as appended to the URL
        client = JweEncryptor.create(null);
        server = server();
        String query = client.encrypt(EncryptionType.ECDH, utf8("{\"key\":\"value\"}"), true);
        assertEquals("{\"key\":\"value\"}", text(server.decrypt(JWESerializerDeserializer.fromCompact(query))));
        assertEquals("{\"total\":0,\"list\":[]}", client.decrypt(EncryptionType.ECDH, answer(server, "{\"total\":0,\"list\":[]}")));

        // an empty answer body stands for {"key":"value"}
        assertEquals("{\"key\":\"value\"}", client.decrypt(EncryptionType.ECDH, ""));
    }

    @Test
    public void tamperedTagIsRejected() throws Exception {
        JweEncryptor client = JweEncryptor.create(null);
        JweCodec server = server();
        JWEEnvelope request = JWESerializerDeserializer.fromJSON(client.encrypt(EncryptionType.ECDH, utf8("{}"), false));
        // A256CBC-HS512 checks the HMAC tag before decrypting, so one flipped bit in the tag must
        // make decryption fail.
        request.setTag(flipFirstBit(request.getTag()));
        assertThrows(CryptoFailureException.class, () -> server.decrypt(request));

        // Flipping the same bit again restores the original tag, so the request now decrypts,
        // which the server needs before it can answer.
        request.setTag(flipFirstBit(request.getTag()));
        server.decrypt(request);
        JWEEnvelope answer = JWESerializerDeserializer.fromJSON(answer(server, "{}"));
        // The answer's tag is changed after parsing and the envelope is serialized back to JSON
        // for the client.
        answer.setTag(flipFirstBit(answer.getTag()));
        String tampered = JWESerializerDeserializer.toJSON(answer);
        assertThrows(CryptoFailureException.class, () -> client.decrypt(EncryptionType.ECDH, tampered));
    }

    /** The server side: the app's key agreement with the certificate's private key as its own. */
    private static JweCodec server() throws Exception {
        // Overwrites the agreement's private ephemeral key field with the certificate's private
        // key, so the codec decrypts as the holder of that certificate. If that field is renamed,
        // getDeclaredField throws NoSuchFieldException.
        EcdhEsKeyAgreement keys = new EcdhEsKeyAgreement(new AesCbcCipher());
        Field privateKey = EcdhEsKeyAgreement.class.getDeclaredField("ephemeralPrivateKey");
        privateKey.setAccessible(true);
        privateKey.set(keys, KeyFactory.getInstance("EC")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY))));
        return new JweCodec(keys);
    }

    /** Encrypts to the epk of the request the server has just decrypted. */
    private static String answer(JweCodec server, String body) {
        EncryptionInput input = new EncryptionInput();
        // ECDH-ES with A256KW key wrapping and A256CBC-HS512 content; the client's decrypt has to
        // accept both algorithms.
        input.setKeyAlgorithm(KeyAlgorithm.ECDH_ES_A256KW);
        input.setContentAlgorithm(ContentAlgorithm.A256CBC_HS512);
        input.setPlaintext(utf8(body));
        return JWESerializerDeserializer.toJSON(server.encrypt(input));
    }

    private static byte[] flipFirstBit(byte[] bytes) {
        // Changes the array in place and returns it; XOR with 1 toggles the lowest bit of the
        // first byte, so a second call restores it. An empty array throws
        // ArrayIndexOutOfBoundsException.
        bytes[0] ^= 1;
        return bytes;
    }

    /**
     * UTF-8 in both directions, so the decrypted text compares equal to the text that was
     * encrypted.
     */
    private static byte[] utf8(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    private static String text(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
