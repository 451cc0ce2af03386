/*
 * Adds one list entry per remembered query in recent. Each entry is a chip: a grey, partly
 * transparent, rounded background with padding. Clicking a chip passes that query to onSelect.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Search's "RECENT DIGS" row (kind 1): a chip per remembered query; a tap hands the query to
 * onSelect.
 */
public final class RecentListLambda implements Function1 {
    public final List recent;
    public final Function1 onSelect;
    public final byte kind;

    public RecentListLambda(List recent, Function1 onSelect, byte kind) {
        this.recent = recent;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        ScreenPieces.items((LazyListBuilder) builder, recent, (query, composer) -> {
            // The background with rounded corners goes on first, and 10 of padding on each side is
            // added on top of it.
            UiModifier chip = PaddingModifiers.paddingAll(BackgroundModifiers.background(BlankModifier.INSTANCE,
                    ColorValues.color(0x33808080L), CornerShapes.rounded(16f, 16f, 0)), 10f);
            // The click lambda captures this entry's query, so each chip reports its own text
            // rather than another entry's.
            ScreenPieces.text((UiComposer) composer, (String) query,
                    ScreenPieces.clickable(chip, () -> onSelect.invoke(query)), 0L, false);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
