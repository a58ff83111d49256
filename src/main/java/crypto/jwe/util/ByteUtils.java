/*
 * Byte helpers: fresh SecureRandom bytes, length-prefixed arrays and concatenation. intToBytes
 * writes a 4-byte big-endian int, for example 300 as 00 00 01 2C.
 */
package crypto.jwe.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;

public class ByteUtils {

	public static byte[] secureRandomBytes(int length) {
		byte[] cek = new byte[length];
		SecureRandom random = new SecureRandom();
		random.nextBytes(cek);
		return cek;
	}

	/**
	 * A null input is treated as empty, giving just the four zero bytes of the prefix.
	 */
	public static byte[] prefixWithLength (byte [] b) {
		if (b == null) {
			b = new byte [0];
		}
		return concat (intToBytes (b.length), b);
	}

	public static byte[] concat(byte[]... b) {
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream ();

			for (byte[] bb : b) {
				// Null arguments are skipped rather than causing a failure.
				if (bb != null) {
					baos.write(bb);
				}
			}

			return (baos.toByteArray());
		} catch (IOException e) {
			throw new IllegalStateException(e.getMessage(), e);
		}
	}

	public static byte[] intToBytes(int i) {
		return new byte[] { (byte) (i >>> 24), (byte) (i >>> 16 & 0xFF),
				(byte) (i >>> 8 & 0xFF), (byte) (i & 0xFF) };
	}

}
