// Stands in for Guava's Longs.
package unnamed;

/**
 * Guava's long array helpers as the code calls them.
 */
public final class Longs {
    private Longs() {
    }

    /** The arrays joined in order (Guava's Longs.concat). */
    public static long[] concat(long[]... arrays) {
        int length = 0;
        for (long[] array : arrays) {
            length += array.length;
        }
        long[] result = new long[length];
        int offset = 0;
        for (long[] array : arrays) {
            System.arraycopy(array, 0, result, offset, array.length);
            offset += array.length;
        }
        return result;
    }
}
