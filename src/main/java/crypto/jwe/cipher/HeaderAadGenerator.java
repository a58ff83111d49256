package crypto.jwe.cipher;

import jwe.core.content.AuthTagCalculator;
import jwe.core.content.ContentInput;
import crypto.jwe.exception.JweException;

import java.io.UnsupportedEncodingException;

public class HeaderAadGenerator implements AuthTagCalculator {

    /**
     * AAD is always generated with the protected header (ASCII encoded) concatenated to the aad
     * of {@link ContentInput}
     *
     * @param input holds the aad and protected header (ASCII encoded) that are used to generate the AAD
     */
    @Override
    public byte[] calculateTag(ContentInput input) {
        StringBuilder sb = new StringBuilder();
        sb.append(input.getProtectedHeader());
        if (input.getAad() != null) {
            // The "." separator is added only when an aad is present, so with no aad the result is
            // just the protected header.
            sb.append(".").append(input.getAad());
        }
        try {
            // The header and aad are turned into bytes as ASCII, matching what the cipher puts in
            // front of the tag input.
            return sb.toString().getBytes("US-ASCII");
        } catch (UnsupportedEncodingException e) {
            throw new JweException("Unsupported Encoding exception", e);
        }
    }
}
