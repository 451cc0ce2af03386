/*
 * Exception whose message reports the surrogate index and the length it was given.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super(StringJoins.concat("Unpaired surrogate at index ", String.valueOf(index), " of ", String.valueOf(length)));
    }
}
