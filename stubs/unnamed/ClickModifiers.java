// Stands in for Compose's clickable modifier: the modified element with its click action.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ClickModifiers {
    private ClickModifiers() {
    }

    public static UiModifier clickable(UiModifier modifier, boolean enabled, String label, Object role, Function0 onClick, int defaults) {
        return new ModifierElement(modifier, ModifierElement.CLICK, onClick);
    }
}
