/*
 * Decodes a Base64 string with Android's decoder, retrying with the DEFAULT flag if the NO_WRAP
 * attempt throws.
 */
package com.sylatix.labs.kupaa.utils;

import android.util.Base64;

public class Base64Utils {
    public static byte[] decodeBase64(String encodedData) {
        try {
            return Base64.decode(encodedData, Base64.NO_WRAP);
        } catch (Exception e) {
            return Base64.decode(encodedData, Base64.DEFAULT);
        }
    }
}
