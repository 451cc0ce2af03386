// Stands in for Compose's size modifiers; sizes are measure work, which this stand-in does not do.
package unnamed;

public final class SizeModifiers {
    private SizeModifiers() {
    }

    public static UiModifier width(UiModifier modifier, float width) {
        return modifier;
    }

    public static UiModifier height(UiModifier modifier, float height) {
        return modifier;
    }

    public static UiModifier fillMaxWidth(UiModifier modifier, float fraction) {
        return modifier;
    }
}
