// Stands in for Compose's Arrangement.Top.
package unnamed;

public final class VerticalArrangements {
    private VerticalArrangements() {
    }

    public static final SpacedArrangement top = new SpacedArrangement(0f, null);
}
