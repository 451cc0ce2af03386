/*
 * A header button's click: calls callbacks.play with the album, asking for shuffle only when kind
 * is 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The header's buttons: kind 0 plays the album, kind 1 plays it shuffled.
 */
public final class ButtonLambda implements Function0 {
    public final AlbumCallbacks callbacks;
    public final AlbumInfo album;
    public final byte kind;

    public ButtonLambda(AlbumCallbacks callbacks, AlbumInfo album, byte kind) {
        this.callbacks = callbacks;
        this.album = album;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 1, not only 0, plays in order.
        callbacks.play(album, kind == 1);
        return Unit.INSTANCE;
    }
}
