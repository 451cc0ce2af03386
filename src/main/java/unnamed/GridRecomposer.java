package unnamed;

import java.util.List;
import kotlin.Unit;

/** Recomposes the genre grid on its own with the arguments it was composed with (GenreUiKt.GenreGrid). */
public final class GridRecomposer implements SuspendFunction {
    public final ViewFunction onGenreClick;
    public final UiModifier modifier;
    public final List genres;
    public final int changed;

    public GridRecomposer(ViewFunction onGenreClick, UiModifier modifier, List genres, int changed, byte kind) {
        this.onGenreClick = onGenreClick;
        this.modifier = modifier;
        this.genres = genres;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        GenreUiKt.GenreGrid(onGenreClick, modifier, genres, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
