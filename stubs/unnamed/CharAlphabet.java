// Stands in for Guava's BaseEncoding.Alphabet: the characters of an encoding, one per digit value.
package unnamed;

public final class CharAlphabet {
    public final char[] chars;

    public CharAlphabet(char[] chars) {
        this.chars = chars;
    }
}
