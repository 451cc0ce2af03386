// Stands in for material3's HorizontalDivider: a full-width box of the thickness (1 dp by default,
// defaults bit 1) in the colour. DividerRestart recomposes it on its own.
package unnamed;

public final class DividerHelper {
    private DividerHelper() {
    }

    /** Takes the Composer as TrackMenuLambda types it (UiComposer is one). */
    public static void divider(UiModifier modifier, float thickness, long color, Composer c, int changed, int defaults) {
        UiComposer composer = (UiComposer) c;
        composer.startRestartGroup(0x1D1D);
        if ((defaults & 2) != 0) {
            thickness = 1.0f;
        }
        if (composer.shouldExecute(changed & 1, true)) {
            UiModifier line = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0f), thickness);
            BoxLayouts.emptyBox(BackgroundModifiers.background(line, color, null), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DividerRestart(modifier, thickness, color, changed, defaults);
        }
    }
}
