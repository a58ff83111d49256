package com.sylatix.jose.jwe.serializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylatix.jose.jwe.envelope.JWEEnvelope;
import com.sylatix.jose.jwe.envelope.JWEFlattenedEnvelope;
import com.sylatix.jose.jwe.envelope.RecipientInfo;

import crypto.jwe.exception.DecodeException;
import crypto.jwe.util.Base64Util;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 *
 *  For JWE JSON and JWE Flattened JSON the (de)serialization is done using google gson library.
 *
 *
 */
public final class JWESerializerDeserializer {
    // Includes the Protected header, Encrypted CEK , Inilitialization Vector, Cyphertext and Authentication Tag 
    private static final int COMPACT_JSON_PARAM_COUNT = 5;

    /**
     * Positions of the five dot-separated parts in compact form, in the order they are written.
     */
    private static final int PROTECTED_HEADER = 0;

    private static final int ENCRYPTED_CEK = 1;

    private static final int IV = 2;

    private static final int CIPHER_TEXT = 3;

    private static final int AUTH_TAG = 4;

    private static Gson gson= new GsonBuilder().registerTypeAdapter(byte[].class, new ByteArraySerializerAndDeserializer())
                                                .registerTypeAdapter(Date.class, new DateSerializerAndDeserializer())
                                                .disableHtmlEscaping().create();

    private JWESerializerDeserializer(){}

    /**
     * Methods performs deserialization of a serialized JWE according to the given serialization type.
     *
     * @param inpJWEEnvelope
     * @param serializationType
     * @return JWEEnvelope
     */
    public static JWEEnvelope deserialize(Object inpJWEEnvelope,
            SerializationType serializationType) {

        JWEEnvelope jweEnvelope = null;

        // A type with no case here leaves the result null.
        switch (serializationType) {
        case JWE_JSON:
            jweEnvelope = fromJSON(inpJWEEnvelope);
            break;
        case JWE_FLATTENED:
            jweEnvelope = fromFlattened(inpJWEEnvelope);
            break;
        case JWE_COMPACT:
            jweEnvelope = fromCompact(inpJWEEnvelope);
            break;

        }

        return jweEnvelope;
    }

    /**
     * Process serialized string to extract and initialize JWEEnvelope object
     * 
     * @param obj JWE compact serialized object in byte[] or String format
     */
    public static JWEEnvelope fromCompact(Object obj) {

        String jwe;
        // Byte input is read as UTF-8. Any other non-String object fails the cast.
        if (obj instanceof byte[])
            jwe = new String((byte[]) obj, Charset.forName("UTF-8"));
        else
            jwe = (String) obj;

        // split drops trailing empty strings, so "a.b.c.d." yields four parts and is rejected. An
        // empty part in the middle, as in "h..iv.ct.tag", is kept.
        String[] envelopeData = jwe.split("\\.");

        // JWE Compact serialization should have exactly Five components. 
        if (envelopeData.length != COMPACT_JSON_PARAM_COUNT)
             throw new ArrayIndexOutOfBoundsException("Envelope string is not well formed!");

        // The protected header is kept in its encoded form and only the other four parts are
        // base64-decoded. toCompact writes it back unchanged.
        String protectedHeader =  envelopeData[PROTECTED_HEADER];
        byte [] encKey = Base64Util.decodeBase64(envelopeData[ENCRYPTED_CEK]);
        byte [] iv= Base64Util.decodeBase64(envelopeData[IV]);
        byte [] ciphertext=Base64Util.decodeBase64(envelopeData[CIPHER_TEXT]);
        byte [] tag=Base64Util.decodeBase64(envelopeData[AUTH_TAG]);


        JWEEnvelope jweEnvelope = new JWEEnvelope();

        jweEnvelope.setProtectedHeader(protectedHeader);
        // Compact form carries one key, so the envelope gets a single recipient with an empty
        // header map.
        List<RecipientInfo> recipients = new ArrayList<RecipientInfo>();
        RecipientInfo reclDetails=new RecipientInfo();
        reclDetails.setEncrypted_key(encKey);
        recipients.add(reclDetails);
        jweEnvelope.setRecipients(recipients);
        jweEnvelope.setIv(iv);
        jweEnvelope.setCiphertext(ciphertext);
        jweEnvelope.setTag(tag);

        return jweEnvelope;
    }

      /**
     * Process serialized string to extract and initialize JWEEnvelope object
     * 
     * @param obj JWE Flattened serialized object in byte[] or String format
     */
    public static JWEEnvelope fromFlattened(Object obj) {

        JWEFlattenedEnvelope jweFlattenedEnv=new JWEFlattenedEnvelope();

        // Objects other than byte[] or String are round-tripped through gson, so any value with
        // the same JSON shape is accepted.
        if(obj instanceof byte[])
        	jweFlattenedEnv=gson.fromJson(new String((byte[]) obj, Charset
                    .forName("UTF-8")), JWEFlattenedEnvelope.class);
        else if(obj instanceof String)
            jweFlattenedEnv=gson.fromJson((String) obj, JWEFlattenedEnvelope.class);
        else
            jweFlattenedEnv=gson.fromJson(gson.toJson(obj), JWEFlattenedEnvelope.class);

        // encrypted_key is the only member required here. aad, header and unprotected may be
        // absent.
        if(jweFlattenedEnv.getEncrypted_key()==null)
        	throw new DecodeException("Encryption key can not be null.");

        JWEEnvelope jweEnvelope = new JWEEnvelope();

        jweEnvelope.setProtectedHeader(jweFlattenedEnv.getProtectedHeader());
        jweEnvelope.setUnprotected(jweFlattenedEnv.getUnprotected());
        RecipientInfo reclInfo=new RecipientInfo();
        // The flattened header moves into the single recipient entry, the reverse of toFlattened.
        reclInfo.setHeader(jweFlattenedEnv.getHeader());
        reclInfo.setEncrypted_key(jweFlattenedEnv.getEncrypted_key());
        List<RecipientInfo> recipients = new ArrayList<RecipientInfo>();
        recipients.add(reclInfo);
        jweEnvelope.setRecipients(recipients);
        jweEnvelope.setAad(jweFlattenedEnv.getAad());
        jweEnvelope.setCiphertext(jweFlattenedEnv.getCiphertext());
        jweEnvelope.setIv(jweFlattenedEnv.getIv());
        jweEnvelope.setTag(jweFlattenedEnv.getTag());

        return jweEnvelope;
    }

    /**
     * Process serialized string to extract and initialize JWEEnvelope object
     * 
     * @param obj JWE JSON serialized object in byte[] or String format
     */
    public static JWEEnvelope fromJSON(Object obj){

        JWEEnvelope jweEnvelope=new JWEEnvelope();

        if(obj instanceof byte[])
        	jweEnvelope=gson.fromJson(new String((byte[]) obj, Charset
                    .forName("UTF-8")), JWEEnvelope.class);
        else if(obj instanceof String)
        	jweEnvelope=gson.fromJson((String) obj, JWEEnvelope.class);
        else
        	jweEnvelope=gson.fromJson(gson.toJson(obj), JWEEnvelope.class);

        // Only the first recipient's key is checked. Later recipients may lack one.
        if(jweEnvelope.getRecipients()==null||jweEnvelope.getRecipients().isEmpty()||jweEnvelope.getRecipients().get(0).getEncrypted_key()==null)
        	throw new DecodeException("Encryption key can not be null.", new NullPointerException());

        return jweEnvelope;
    }

    /**
     * Method performs serialization of JWEEnvelope object according to requested serialization type JWE JSON, flattened JSON or compact.
     *
     * @param inpJWEEnvelope
     * @param serializationType
     * @return serialized content
     */
    public static String serialize(JWEEnvelope inpJWEEnvelope,SerializationType serializationType){

    	String serializedObj=null;

    	// As in deserialize, a type with no case returns null.
    	switch (serializationType) {
        case JWE_JSON:
        	serializedObj = toJSON(inpJWEEnvelope);
            break;
        case JWE_FLATTENED:
        	serializedObj = toFlattened(inpJWEEnvelope);
            break;
        case JWE_COMPACT:
        	serializedObj = toCompact(inpJWEEnvelope);
            break;
    	}
    	return serializedObj;
    }

    /**
     * Method performs the JWE JSON compact serialization 
     *
     * @param jweEnvelope
     * @return serialized content
     */
    public static String toCompact(JWEEnvelope jweEnvelope) {

        StringBuilder builder = new StringBuilder(1024);

        // Compact form has no slot for aad, so an envelope with one is rejected. Unprotected and
        // recipient headers, and every recipient after the first, are left out.
        if (jweEnvelope.getAad() == null) {

            // Part order must match the index constants fromCompact reads: header, key, iv,
            // ciphertext, tag.
            builder.append(jweEnvelope.getProtectedHeader())
                    .append(".")
                    .append(Base64Util.encodeBase64(jweEnvelope.getRecipients().get(0).getEncrypted_key()))
                    .append(".")
                    .append(Base64Util.encodeBase64(jweEnvelope.getIv()))
                    .append(".")
                    .append(Base64Util.encodeBase64(jweEnvelope.getCiphertext()))
                    .append(".")
                    .append(Base64Util.encodeBase64(jweEnvelope.getTag()));

            return builder.toString();
        }

        else
            throw new DecodeException("In case of compact serialization, aad should not be included in jwe envelope ", new IllegalArgumentException());
    }

     /**
     * Method performs the JWE JSON flattened serialization 
     *
     * @param jweEnvelope
     * @return serialized content
     */
    public static String toFlattened(JWEEnvelope jweEnvelope) {

    	JWEFlattenedEnvelope jweFlattenedEnv=new JWEFlattenedEnvelope();

    	jweFlattenedEnv.setProtectedHeader(jweEnvelope.getProtectedHeader());
    	jweFlattenedEnv.setUnprotected(jweEnvelope.getUnprotected());
    	// Only the first recipient is written. Any others are left out of the output.
    	jweFlattenedEnv.setHeader(jweEnvelope.getRecipients().get(0).getHeader());
    	jweFlattenedEnv.setEncrypted_key(jweEnvelope.getRecipients().get(0).getEncrypted_key());
    	jweFlattenedEnv.setAad(jweEnvelope.getAad());
    	jweFlattenedEnv.setCiphertext(jweEnvelope.getCiphertext());
    	jweFlattenedEnv.setIv(jweEnvelope.getIv());
    	jweFlattenedEnv.setTag(jweEnvelope.getTag());

        return gson.toJson(jweFlattenedEnv);
    }

     /**
     * Method performs the JWE JSON serialization 
     *
     * @param jweEnvelope
     * @return serialized content
     */
    public static String toJSON(JWEEnvelope jweEnvelope) {

        // Every recipient and both header maps are written as they are, with byte arrays as
        // base64.
        return gson.toJson(jweEnvelope);
    }
}
