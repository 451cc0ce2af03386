// Stands in for Compose's empty Modifier as DispatchLambda spells it: BlankModifier.INSTANCE.
package unnamed;

public final class Modifiers {
    private Modifiers() {
    }

    public static final UiModifier EMPTY = BlankModifier.INSTANCE;
}
