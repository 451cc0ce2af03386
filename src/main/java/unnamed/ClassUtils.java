package unnamed;

/**
 * Guava's primitive array helpers as the code calls them, and Compose's rowMeasurePolicy as
 * TrackMenuLambda calls it (RowLayouts.rowPolicy).
 */
public final class ClassUtils {
    private ClassUtils() {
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

    public static RowMeasurePolicy rowPolicy(Alignment arrangement, VerticalAlignment alignment, ComposeContext composer, int changed) {
        return RowLayouts.rowPolicy((SpacedArrangement) arrangement, alignment.name, (UiComposer) composer, changed);
    }
}
