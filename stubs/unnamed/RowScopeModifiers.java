// Stands in for Compose's RowScope.weight: an equal share of the row, shown as a LinearLayout weight.
package unnamed;

public final class RowScopeModifiers {
    private RowScopeModifiers() {
    }

    public static UiModifier weighted() {
        return new ModifierElement(BlankModifier.INSTANCE, ModifierElement.WEIGHT, null, 1f);
    }
}
