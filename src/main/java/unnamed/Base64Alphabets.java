/*
 * Holds the standard Base64 alphabet as bytes: the byte at index i encodes the 6-bit value i, for
 * example 0 gives A and 63 gives slash.
 */
package unnamed;

import okio.ByteString;

public abstract class Base64Alphabets {
    public static final byte[] STANDARD;

    static {
        STANDARD = ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();
        // URL-safe alphabet; the result is not kept.
        ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
