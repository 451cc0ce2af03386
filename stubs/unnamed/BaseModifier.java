// Stands in for Compose's empty Modifier as NavigationItemRenderer spells it: BlankModifier.
package unnamed;

public final class BaseModifier {
    private BaseModifier() {
    }

    public static final UiModifier INSTANCE = BlankModifier.INSTANCE;
}
