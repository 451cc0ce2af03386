// StyledTextElement's spelling of Compose's invalidateMeasurement: the node's view is laid out again, measuring
// included, as LayoutInvalidation does it.
package unnamed;

public final class MeasureInvalidation {
    private MeasureInvalidation() {
    }

    public static void invalidateMeasurement(SuspendNode node) {
        LayoutInvalidation.invalidateLayout(node);
    }
}
