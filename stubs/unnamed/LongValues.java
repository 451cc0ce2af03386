// Stands in for Compose's Color.equals-impl0: two packed colours are the same colour when their values are equal.
package unnamed;

public final class LongValues {
    private LongValues() {
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
