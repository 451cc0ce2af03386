package unnamed;

/**
 * The holder of screen functions that ActionDispatcher renders (written with the screens), and of
 * Compose's size and fillMaxWidth modifiers as TrackMenuLambda calls them.
 */
public final class ActionHelper2 {
    private ActionHelper2() {
    }

    public static UiModifier size(UiModifier modifier, float size) {
        return SizeModifiers.height(SizeModifiers.width(modifier, size), size);
    }

    /** fillMaxWidth with its default mask: bit 0 leaves the fraction at 1. */
    public static UiModifier fillWidth(UiModifier modifier, float fraction, int defaults) {
        return SizeModifiers.fillMaxWidth(modifier, (defaults & 1) != 0 ? 1f : fraction);
    }
}
