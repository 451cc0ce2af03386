// Stands in for Compose's RowScope.weight; weights are measure work, which this stand-in does not do.
package unnamed;

public final class RowScopeModifiers {
    private RowScopeModifiers() {
    }

    public static UiModifier weighted() {
        return BlankModifier.INSTANCE;
    }
}
