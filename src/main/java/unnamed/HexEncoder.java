package unnamed;

import java.io.IOException;

public final class HexEncoder extends CharEncoding {
    public final char[] hexDigits;

    /**
     * The alphabet must hold exactly 16 characters; the 512-entry table then gives both digits of
     * any byte by lookup.
     */
    public HexEncoder(CharAlphabet delegate) {
        super(delegate, null);
        this.hexDigits = new char[512];
        char[] chars = delegate.chars;
        Preconditions.checkArgument(chars.length == 16);
        // Lower half holds the high nibble's digit, upper half the low nibble's
        for (int i = 0; i < 256; i++) {
            this.hexDigits[i] = chars[i >>> 4];
            this.hexDigits[i | 256] = chars[i & 15];
        }
    }

    @Override
    public final void encodeInto(StringBuilder target, byte[] source, int length) throws IOException {
        Preconditions.checkPositionIndexes(0, length, source.length);
        // Only the first length bytes are encoded, high nibble first; e.g. 0xA7 appends chars[10]
        // then chars[7].
        for (int i = 0; i < length; i++) {
            int b = source[i] & 255;
            target.append(this.hexDigits[b]);
            target.append(this.hexDigits[b | 256]);
        }
    }
}
