// Stands in for Compose's Modifier materialize: expands composed modifiers, of which there are none here.
package unnamed;

public final class UiUtils {
    private UiUtils() {
    }

    public static UiModifier materializeModifier(UiComposer composer, UiModifier modifier) {
        return modifier;
    }
}
