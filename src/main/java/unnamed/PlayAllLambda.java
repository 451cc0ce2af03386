/*
 * Copies the songs into a new list and asks the home view model to play it from index 0, so the
 * call gets a list of its own.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "Play all" (kind 25): plays the songs from the first. */
public final class PlayAllLambda implements Function0 {
    public final HomeViewModel viewModel;
    public final Collection songs;
    public final byte kind;

    public PlayAllLambda(HomeViewModel viewModel, Collection songs, byte kind) {
        this.viewModel = viewModel;
        this.songs = songs;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        viewModel.play(new ArrayList(songs), 0);
        return Unit.INSTANCE;
    }
}
