// Stands in for Compose's LegacyTextFieldState: the text laid out and the text given.
package unnamed;

public abstract class LayoutState {
    public Input input;

    public abstract TextLayout layoutResult();

    /** TextDelegate: the text to lay out. */
    public static final class Input {
        public Object text;
    }
}
