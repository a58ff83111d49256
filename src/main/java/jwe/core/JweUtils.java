/*
 * Helpers that decode base64 text to a UTF-8 string and copy the thread context's protected
 * headers into a header map.
 */
package jwe.core;

import crypto.jwe.util.Base64Util;

import java.nio.charset.Charset;
import java.util.Map;

public class JweUtils {

    public static String decodeBase64Url(String input) {
        byte[] decodedBinary = Base64Util.decodeBase64(input);
        return new String(decodedBinary, Charset.forName("UTF-8"));
    }

    static void mergeContextHeaders(Map<String, String> encryptionHeaders) {
        Map<String, String> jweHeader = JweContext.getProtectedHeaders();
        // Context values overwrite same-named keys, including alg or enc.
        if (jweHeader != null && !jweHeader.isEmpty()) {
            encryptionHeaders.putAll(jweHeader);
        }
    }
}
