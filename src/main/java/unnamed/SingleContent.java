/*
 * Renders one muted, padded line from the importer's current state, or nothing when there is
 * nothing to report.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The settings' line under Import library (kind 9): what the importer's last run brought in, or
 * why it failed.
 */
public final class SingleContent implements Function3 {
    public final PrimaryModel model;
    public final byte kind;

    public SingleContent(PrimaryModel model, byte kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Casts the model to LibraryImporter, so any other PrimaryModel throws ClassCastException
        // here.
        ImportState state = (ImportState) ((LibraryImporter) model).state.getValue();
        // Order of checks: an import in progress shows no line, then an error wins over a result,
        // and neither shows nothing. For example, 3 crates and 12 likes gives "3 crates and 12
        // likes imported".
        String line = state instanceof ImportingState ? null : state.error != null ? state.error
                : state.result != null ? state.result.crates.size() + " crates and " + state.result.likes + " likes imported" : null;
        if (line != null) {
            UiComposer c = (UiComposer) composer;
            ScreenPieces.text(c, line, PaddingModifiers.paddingHorizontal(null, 20f, 4f, 0), ScreenPieces.muted(c), false);
        }
        return Unit.INSTANCE;
    }
}
