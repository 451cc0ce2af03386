// Stands in for material3's modal sheet scrim: while visible, a box in the colour that dismisses
// the sheet on a tap. ScrimRestart recomposes it on its own.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Scrims {
    private Scrims() {
    }

    public static void scrim(long color, Function0 onDismiss, boolean visible, UiComposer composer, int changed) {
        composer.startRestartGroup(0x5C12);
        if (composer.shouldExecute(changed & 1, true)) {
            if (visible) {
                UiModifier scrim = ClickModifiers.clickable(SizeModifiers.fillMaxWidth(BlankModifier.INSTANCE, 1.0f), true, null, null, onDismiss, 0);
                BoxLayouts.emptyBox(BackgroundModifiers.background(scrim, color, null), composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScrimRestart(color, onDismiss, visible, changed);
        }
    }
}
