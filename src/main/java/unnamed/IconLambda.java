package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Icon contents of icon buttons, by kind: 3, the settings button's.
 */
public final class IconLambda implements Function2 {
    public final Object state;
    public final byte kind;

    public IconLambda(Object state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        if (!c.shouldExecute((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        icon(c, "Settings");
        return Unit.INSTANCE;
    }

    /** An icon's placeholder art, with the word the missing art would have shown. */
    public static void icon(UiComposer composer, String word) {
        ScreenPieces.row(composer, BlankModifier.INSTANCE, 4f);
        ScreenPieces.art(composer, word, 24f);
        ScreenPieces.text(composer, word, null, 0L, false);
        composer.end(true);
    }
}
