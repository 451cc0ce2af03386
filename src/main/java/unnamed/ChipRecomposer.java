package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes a genre chip on its own with the arguments it was composed with (GenreUiKt.GenreChip). */
public final class ChipRecomposer implements Function2 {
    public final String genre;
    public final int index;
    public final Function0 onClick;
    public final UiModifier modifier;
    public final int changed;

    public ChipRecomposer(String genre, int index, Function0 onClick, UiModifier modifier, int changed, byte kind) {
        this.genre = genre;
        this.index = index;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Bit 0 forces the body to run again.
        GenreUiKt.GenreChip(genre, index, onClick, modifier, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
