package unnamed;

/**
 * The holder of screen functions that ActionDispatcher renders (written with the screens), and of
 * Compose's modifier materialize as TrackMenuLambda calls it (UiUtils.materializeModifier).
 */
public final class ActionHelper3 {
    private ActionHelper3() {
    }

    public static Modifier materialize(ComposeContext composer, Modifier modifier) {
        return UiUtils.materializeModifier((UiComposer) composer, (UiModifier) modifier);
    }
}
