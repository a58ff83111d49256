/*
 * Base for content ciphers: holds the AAD generator and gives subclasses fresh random bytes and
 * the 8-byte big-endian bit length used at the end of the tag input.
 */
package crypto.jwe.cipher;

import jwe.core.content.AuthTagCalculator;
import crypto.jwe.util.ByteUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class AbstractCipher {

    protected AuthTagCalculator aadGenerator;

    protected byte[] randomBytes(int bytes) {
        return ByteUtils.secureRandomBytes(bytes);
    }

    protected byte[] bitLengthBytes(byte[] value) {
        ByteBuffer bb = ByteBuffer.allocate(8);
        bb.order(ByteOrder.BIG_ENDIAN);
        bb.putLong((value.length * 8));
        return bb.array();
    }
}
