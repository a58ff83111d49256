package jwe.core;

import com.sylatix.jose.jwe.envelope.JWEEnvelope;
import com.sylatix.jose.jwe.envelope.RecipientInfo;

import crypto.jwe.cipher.AesCbcHmacCipher;
import crypto.jwe.exception.AlgorithmException;
import crypto.jwe.exception.HashException;
import crypto.jwe.exception.JweException;
import crypto.jwe.exception.KeyGenerationException;
import crypto.jwe.util.Base64Util;
import crypto.jwe.util.JsonUtils;

import jwe.core.content.CipherResult;
import jwe.core.content.ContentAlgorithm;
import jwe.core.content.ContentCryptoHandler;
import jwe.core.content.ContentInput;
import jwe.core.key.EncryptedKey;
import jwe.core.key.KeyAlgorithm;
import jwe.core.key.KeyEncryptor;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * JWE engine to perform encryption and decryption on input data.
 * Instances of this class represent single instance of JWE engine based on
 * combination between key encryption handler and content encryption handler.
 */
public class JweCodec {

    private boolean cacheEnabled = false;
    private KeyEncryptor keyEncryptor;
    private ContentCryptoHandler contentCryptoHandler;

    /**
     * Creates new instance of JWE engine.
     *
     * @param keyEncryptor the key data used for key encryption.
     */
    public JweCodec(KeyEncryptor keyEncryptor) {
        // Content encryption defaults to AesCbcHmacCipher.
        this(keyEncryptor, new AesCbcHmacCipher());
    }

    /**
     * Creates new instance of JWE engine.
     *
     * @param keyEncryptor        the key encryption handler.
     * @param contentCryptoHandler thecontent encryption handler.
     */
    public JweCodec(KeyEncryptor keyEncryptor,
                    ContentCryptoHandler contentCryptoHandler) {
        if (keyEncryptor == null) {
            throw new KeyGenerationException("CEK Crypto handler can not be null.", new NullPointerException());
        }
        if (contentCryptoHandler == null) {
            throw new KeyGenerationException("Content Crypto handler can not be null.", new NullPointerException());
        }
        this.keyEncryptor = keyEncryptor;
        this.contentCryptoHandler = contentCryptoHandler;
    }

    private ContentInput buildContentInput(byte[] aad,
                                           EncryptedKey encryptedKey,
                                           String protect) {
        String base64URLEncodedAAD = Base64Util.encodeBase64(aad);
        return new ContentInput(base64URLEncodedAAD, protect, encryptedKey);
    }

    /**
     * Missing plaintext is replaced with an empty array here, so this changes the caller's input;
     * missing algorithms throw.
     */
    private void validateInput(EncryptionInput input) {
        if (input == null) {
            throw new JweException("Input can not be null.", new NullPointerException());
        }
        if (input.getPlaintext() == null) {
            input.setPlaintext(new byte[0]);
        }
        if (input.getKeyAlgorithm() == null) {
            throw new HashException("Null or empty value is not supported.", new NullPointerException());
        }
        if (input.getContentAlgorithm() == null) {
            throw new AlgorithmException("Null or empty value is not supported.", new NullPointerException());
        }
    }

    /**
     * Encrypt the given data using key.
     *
     * @param input input plaintext data.
     * @return generated JWE envelope object based on input data.
     */
    public JWEEnvelope encrypt(EncryptionInput input) {
        validateInput(input);

        //Generate content encryption key.
        Object cek = contentCryptoHandler.generateKey(input.getContentAlgorithm());

        //Content encryption key encrypted with KEK
        EncryptedKey encryptionKey = keyEncryptor.encryptKey(cek, input.getKeyAlgorithm());

        //update encryptionKey object with additional protected headers
        Map<String, String> headers = encryptionKey.getHeaders();
        // alg and enc override any same-named entries the key provider supplied.
        headers.put("alg", input.getKeyAlgorithm().getIdentifier());
        headers.put("enc", input.getContentAlgorithm().getIdentifier());
        // Runs after alg and enc, so context headers with those names replace them.
        JweUtils.mergeContextHeaders(headers);
        // This encoded string goes both into the content input and the envelope; decrypt feeds the
        // received string back into the content input, so both sides must use identical text.
        String encodedHeader = Base64Util.encodeMapToBase64(headers);
        ContentInput contentInput = buildContentInput(input.getAad(), encryptionKey, encodedHeader);

        //perform encryption.
        CipherResult cipherResult = contentCryptoHandler.encrypt(input.getPlaintext(), contentInput, input.getContentAlgorithm());

        //Prepare final JWE out message
        JWEEnvelope env = new JWEEnvelope();
        env.setProtectedHeader(encodedHeader);
        env.setUnprotected(JweContext.getUnprotectedHeaders());
        RecipientInfo r_info = new RecipientInfo();
        r_info.setEncrypted_key(encryptionKey.getEncryptedKey());
        List<RecipientInfo> list = new ArrayList<RecipientInfo>();
        list.add(r_info);
        env.setRecipients(list);
        env.setCiphertext(cipherResult.getCiphertext());
        env.setAad(contentInput.getAad());
        env.setIv(cipherResult.getIv());
        env.setTag(cipherResult.getTag());

        //storing data in context
        if (isCacheEnabled()) {
            // Keeps the key on this thread so a later decrypt on the same thread can skip key
            // decryption.
            JweContext.getContext().setEncryptedKey(encryptionKey);
        }
        return env;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    /**
     * Decrypt the given envelope.
     *
     * @param env Encrypted JWE
     * @return Plain text data byte[].
     */
    public byte[] decrypt(JWEEnvelope env) {

        String protectedHeaderBase64encode = env.getProtectedHeader();
        // The header is decoded from base64 to UTF-8 JSON, then parsed into a flat string map.
        Map<String, String> protectedHeaders = JsonUtils.bytesToMap(JweUtils.decodeBase64Url(protectedHeaderBase64encode).getBytes(Charset.forName("UTF-8")));

        //storing data in context
        JweContext.setProtectedHeaders(protectedHeaders);
        JweContext.setUnprotectedHeaders(env.getUnprotected());

        // Convert Content Encryption Algorithm identifier to ContentAlgorithm instance
        ContentAlgorithm contentAlgorithm = ContentAlgorithm.fromIdentifier(protectedHeaders.get("enc"));
        KeyAlgorithm keyAlgorithm = KeyAlgorithm.fromIdentifier(protectedHeaders.get("alg"));
        byte[] iv = env.getIv();

        EncryptedKey encryptedKey;

        // RSA identifiers (RSA-OAEP, RSA-OAEP-256, RSA1_5) always decrypt the key from the
        // envelope, even with caching on.
        if (isCacheEnabled() && !keyAlgorithm.getIdentifier().startsWith("RSA")) {    //Read from cache
            encryptedKey = JweContext.getContext().getEncryptedKey();
        } else {   //Must contain encrypted key, as it is not cache flow
            // Only the first recipient's encrypted key is used; an empty recipient list throws
            // here.
            RecipientInfo r_info = ((RecipientInfo) env.getRecipients().get(0));
            byte[] encrypted_key = r_info.getEncrypted_key();

            //decrypt key
            Object decryptedKey = keyEncryptor.decryptKey(encrypted_key, protectedHeaders);

            encryptedKey = new EncryptedKey(decryptedKey, encrypted_key, null);
        }

        //Decrypt content

        String aad = env.getAad();

        byte[] ciphertext = env.getCiphertext();
        byte[] tag = env.getTag();

        CipherResult cipherResult = new CipherResult(ciphertext, tag, iv);

        // The header string is passed exactly as received, not re-encoded from the parsed map.
        ContentInput contentInput = new ContentInput(aad, protectedHeaderBase64encode, encryptedKey);
        byte[] decryptedData = contentCryptoHandler.decrypt(cipherResult, contentInput, contentAlgorithm);

        //clear encrypted key from the context
        if (isCacheEnabled()) {
            // Cleared so the cached key serves at most one decrypt.
            JweContext.getContext().setEncryptedKey(null);
        }
        return decryptedData;
    }
}
