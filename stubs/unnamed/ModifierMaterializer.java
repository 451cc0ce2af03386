// Stands in for Compose's materializeModifier as ContentLambda spells it: UiUtils.materializeModifier.
package unnamed;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static UiModifier materialize(UiComposer composer, UiModifier modifier) {
        return UiUtils.materializeModifier(composer, modifier);
    }
}
