/*
 * Draws the placeholder for an empty list: a padded, full-width column with the title, a muted
 * body line, and an action label in the accent colour that runs action when clicked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * What an empty list shows: a title, a line of help, and an action label that runs action.
 */
public final class EmptyStates {
    private EmptyStates() {
    }

    public static void emptyState(int changed, int defaults, Function0 action, UiComposer composer, UiModifier modifier,
            String title, String body, String actionLabel) {
        // A null modifier falls back to BlankModifier, so the column still fills the width and
        // takes its padding of 32.
        UiModifier base = modifier == null ? BlankModifier.INSTANCE : modifier;
        ScreenPieces.column(composer, PaddingModifiers.paddingAll(SizeModifiers.fillMaxWidth(base, 1f), 32f));
        ScreenPieces.text(composer, title, null, 0L, true);
        ScreenPieces.text(composer, body, PaddingModifiers.paddingHorizontal(BlankModifier.INSTANCE, 0f, 8f, 0), ScreenPieces.muted(composer), false);
        ScreenPieces.text(composer, actionLabel, ScreenPieces.clickable(BlankModifier.INSTANCE, action),
                ((Palette) composer.consume(ThemeLocals.colors)).accent, false);
        // Closes the column opened above.
        composer.end(true);
    }
}
