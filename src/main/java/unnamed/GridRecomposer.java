/*
 * Holds the grid's click callback, modifier, genre list and changed flags, so that invoking it
 * with a composer calls GenreUiKt.GenreGrid again with those same arguments and returns Unit.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes the genre grid on its own with the arguments it was composed with (GenreUiKt.GenreGrid). */
public final class GridRecomposer implements Function2 {
    public final Function1 onGenreClick;
    public final UiModifier modifier;
    public final List genres;
    public final int changed;

    public GridRecomposer(Function1 onGenreClick, UiModifier modifier, List genres, int changed, byte kind) {
        this.onGenreClick = onGenreClick;
        this.modifier = modifier;
        this.genres = genres;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Setting the low bit of changed passes the flag that the composer's shouldExecute check
        // reads as forced, as IconLambda's changed & 1 shows.
        GenreUiKt.GenreGrid(onGenreClick, modifier, genres, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
