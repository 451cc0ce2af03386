/*
 * Adds one card per track to a lazy builder. Tapping a card asks the view model to play the whole
 * list starting from that card's index. Kind 9 unwraps the track list from a Loaded, and any other
 * kind uses items as the list itself. A card also shows "Now playing" when its track's id equals
 * the playback state's track id.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The Home grids' items, one card a track (its art, title and artist, and "Now playing" on the
 * current one) that plays the list from it when tapped: kind 10 the recently played list, kind 9
 * a Loaded dig's songs.
 */
public final class GridItemsLambda implements Function1 {
    public final Object items;
    public final HomeViewModel viewModel;
    public final PlaybackState playback;
    public final byte kind;

    public GridItemsLambda(Object items, HomeViewModel viewModel, PlaybackState playback, byte kind) {
        this.items = items;
        this.viewModel = viewModel;
        this.playback = playback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        // Only kind 9 goes through Loaded.value, so for any other kind, items must already be a
        // List or this cast throws.
        List tracks = (List) (kind == 9 ? ((Loaded) items).value : items);
        // Each card is keyed by its track's id rather than its position.
        Function1 keys = index -> ((PendingItem) tracks.get((Integer) index)).id;
        ((LazyListBuilder) builder).addItems(tracks.size(), keys, null, new ComposableBlock(kind, true,
                (Function4) (scope, index, composer, changed) -> {
                    // The boxed index is unboxed here, and the card re-reads its track from the
                    // shared list.
                    card(tracks, (Integer) index, (UiComposer) composer);
                    return Unit.INSTANCE;
                }));
        return Unit.INSTANCE;
    }

    private void card(List tracks, int index, UiComposer composer) {
        PendingItem track = (PendingItem) tracks.get(index);
        Palette colors = (Palette) composer.consume(ThemeLocals.colors);
        TypeScale type = (TypeScale) composer.consume(ThemeLocals.typography);
        // Each card captures its own index, so tapping the third card calls play(tracks, 2) with
        // the full list.
        Function0 onPlay = () -> {
            viewModel.play(tracks, index);
            return Unit.INSTANCE;
        };
        // The whole column is clickable, so tapping the art or the text both start playback.
        LayoutNodes.start(composer, ColumnLayouts.columnPolicy(null, LayoutConstants.startAlignment, composer, 0),
                ClickModifiers.clickable(null, true, null, null, onPlay, 14), null);
        Composables.coverArt(track.artwork, SizeModifiers.height(SizeModifiers.fillMaxWidth(null, 1f), 140f), ScaleModes.crop, composer, 0, 0);
        TextViews.text(track.title, null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
        TextViews.text(track.artist, null, colors.muted, 0L, 0L, null, 0L, 0, false, 1, 0, type.captionStyle, composer, 0, 0, 0);
        // With no playback state, no card shows the badge.
        if (playback != null && track.id.equals(playback.trackId)) {
            TextViews.text("Now playing", null, colors.accent, 0L, 0L, null, 0L, 0, false, 1, 0, type.captionStyle, composer, 0, 0, 0);
        }
        // Closes the column started by LayoutNodes.start.
        composer.end(true);
    }
}
