// Stands in for Compose's TextRange companion.
package unnamed;

public final class RangeInfo {
    private RangeInfo() {
    }

    public static final int STABLE = 0;
}
