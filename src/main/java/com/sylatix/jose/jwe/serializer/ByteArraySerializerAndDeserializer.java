package com.sylatix.jose.jwe.serializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import crypto.jwe.util.Base64Util;

import java.lang.reflect.Type;

/**
 *
 * Serializer for byte array The byte array is base 64
 * encoded first.
 *
 */
public class ByteArraySerializerAndDeserializer implements JsonDeserializer<byte[]>, JsonSerializer<byte[]>{

    /**
     *This method does the Base64 decoding
     */
    public byte[] deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Every byte[] field passes through this adapter, so in JSON it is always a base64 string,
        // never a number array.
        return Base64Util.decodeBase64(json.getAsString());
    }

    /**
     *This method does the Base64 encoding
     */
    public JsonElement serialize(byte[] instance, Type typeOfT, JsonSerializationContext context) {
        // Counterpart of deserialize. Encoding must match decoding, or a serialized envelope will
        // not read back.
        return new JsonPrimitive(Base64Util.encodeBase64(instance));
    }

}
