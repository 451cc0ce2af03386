/*
 * Runs an artist header button: the stored kind decides whether the held song list goes to the
 * actions' radio or to play, and each call returns Unit.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The artist header's buttons: kind 0 its radio, kind 1 Play. */
public final class ArtistPlayLambda implements Function0 {
    public final ArtistActions actions;
    public final List songs;
    public final byte kind;

    public ArtistPlayLambda(ArtistActions actions, List songs, byte kind) {
        this.actions = actions;
        this.songs = songs;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Any kind other than 0 plays, not only 1.
        if (kind == 0) {
            actions.radio(songs);
        } else {
            actions.play(songs);
        }
        return Unit.INSTANCE;
    }
}
