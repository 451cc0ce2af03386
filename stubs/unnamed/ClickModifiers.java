// Stands in for Compose's clickable modifier: the modified element with its click action.
package unnamed;

public final class ClickModifiers {
    private ClickModifiers() {
    }

    public static UiModifier clickable(UiModifier modifier, boolean enabled, String label, Object role, ValueLoader onClick, int defaults) {
        return new ModifierElement(modifier, ModifierElement.CLICK, onClick);
    }
}
