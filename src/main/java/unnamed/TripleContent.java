package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The settings' rows that run in the screen's host, ContentLambda's kind: 7 Clear audio cache (with
 * the cache's size), 8 the update row (with its UpdateState, and the message where it failed).
 */
public final class TripleContent implements Function3 {
    public final SectionModel section;
    public final Dispatcher host;
    public final ObservableValue value;
    public final byte kind;

    public TripleContent(SectionModel section, Dispatcher host, ObservableValue value, byte kind) {
        this.section = section;
        this.host = host;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Object settings = ((SettingsController) section).container.settings;
        Object host = this.host;
        Object value = this.value;
        ContentLambda row = kind == 7 ? new ContentLambda(settings, host, value, kind) : new ContentLambda(settings, value, host, kind);
        row.invoke(scope, composer, changed);
        // Where the last check or download stopped, under the update row.
        if (this.value.getValue() instanceof UpdateFailed) {
            UiComposer c = (UiComposer) composer;
            ScreenPieces.text(c, ((UpdateFailed) this.value.getValue()).message, PaddingModifiers.paddingHorizontal(null, 20f, 4f, 0),
                    ((Palette) c.consume(ThemeLocals.colors)).danger, false);
        }
        return Unit.INSTANCE;
    }
}
