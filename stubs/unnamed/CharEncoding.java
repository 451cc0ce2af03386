// Stands in for Guava's BaseEncoding.StandardBaseEncoding: an alphabet, an optional padding character, and the encoding step.
package unnamed;

import java.io.IOException;

public abstract class CharEncoding {
    public final CharAlphabet alphabet;
    public final Character paddingChar;

    public CharEncoding(CharAlphabet alphabet, Character paddingChar) {
        this.alphabet = alphabet;
        this.paddingChar = paddingChar;
    }

    /** Appends the encoded form of the first {@code length} bytes. */
    public abstract void encodeInto(StringBuilder target, byte[] bytes, int length) throws IOException;
}
