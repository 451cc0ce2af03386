// Stands in for Compose's clickable modifier: the modified element with its click action.
package unnamed;

public final class ClickModifiers {
    private ClickModifiers() {
    }

    public static UiModifier clickable(UiModifier modifier, boolean enabled, String label, Object role, ValueLoader onClick, int defaults) {
        return new Click(modifier, onClick);
    }

    /** The modifier it extends and the action a click runs. */
    public static final class Click implements BooleanExtractor {
        public final UiModifier outer;
        public final ValueLoader onClick;

        Click(UiModifier outer, ValueLoader onClick) {
            this.outer = outer;
            this.onClick = onClick;
        }
    }
}
