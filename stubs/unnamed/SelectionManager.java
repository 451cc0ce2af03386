// Stands in for Compose's TextFieldSelectionManager.
package unnamed;

public abstract class SelectionManager {
    public ValueHolder draggingHandle;
    public LayoutState layoutState;
    public OffsetMapping offsetMapping;

    public abstract PackedPoint handlePosition();

    public abstract StyledText text();

    public abstract Value selection();

    /** TextFieldValue: the selection's TextRange, start in the high 32 bits, end in the low. */
    public static final class Value {
        public long packedRange;
    }

    /** OffsetMapping: from the original text to the shown text. */
    public interface OffsetMapping {
        int toTransformed(int offset);
    }
}
