package crypto.jwe.util;

import android.util.Base64;

import java.nio.charset.Charset;
import java.util.Map;

/**
 * Utility class for common Base64 operations
 *
 */
public final class Base64Util {

    /**
     * Encode a map as a base64 string
     *
     * @param map The map to encode
     * @return The base64 string
     */
    public static String encodeMapToBase64(Map<String, String> map) {
        // The map is written as JSON and encoded as UTF-8 before Base64.
        return encodeBase64(JsonUtils.toJson(map).getBytes(Charset.forName("UTF-8")));
    }

    /**
     * URL-safe Base64 encoding without linebreaks
     *
     * @param bytes The bytes to encode
     * @return The encoded value
     */
    public static String encodeBase64(byte[] bytes) {
        // Null input gives null instead of an exception.
        if (bytes == null) {
            return null;
        }

        return new String(Base64.encode(bytes, Base64.URL_SAFE | Base64.NO_WRAP));
    }

    /**
     * URL-safe Base64 decoding
     */
    public static byte[] decodeBase64(String base64) {
        // Uses the same URL_SAFE and NO_WRAP flags as encodeBase64, so the two round-trip.
        return Base64.decode(base64, Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
