/*
 * Hex-encodes the MD5 digest of a string; it keeps no state, so any thread may call it.
 */
package app.base.core.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {
    /**
     * MD5 of the UTF-8 bytes as 32 lowercase hex digits.
     */
    public static String hash(String s) {
        try {
            // A null s throws NullPointerException at getBytes.
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(Charset.forName("UTF-8")));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // & 0xff maps each byte to 0..255, so -1 prints as ff and every byte yields
                // exactly two digits.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must supply MD5.
            throw new IllegalStateException(e);
        }
    }
}
