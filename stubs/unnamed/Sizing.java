// Stands in for Compose's height and fillMaxWidth modifiers as NavigationItemRenderer spells them: SizeModifiers.
package unnamed;

public final class Sizing {
    private Sizing() {
    }

    public static UiModifier height(UiModifier modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    public static UiModifier fillWidth(UiModifier modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }
}
