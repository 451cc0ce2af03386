package unnamed;

import kotlin.Unit;

/**
 * The artist page that ActionDispatcher kind 9 renders.
 */
public final class ArtistScreen {
    private ArtistScreen() {
    }

    /**
     * An artist's page (ActionDispatcher kind 9), from its browse: the header (cover, name, Play and
     * radio), its top songs, which play from the one tapped, and its albums and singles.
     */
    public static void render(Artist artist, ComposerScope composer, int changed) {
        UiComposer c = (UiComposer) composer;
        Shell shell = Shell.of(c);
        LoadState loaded = ScreenPieces.load(c, artist.url, () -> shell.container.music.getValue().artistPage(artist));
        if (ScreenPieces.pending(c, loaded)) return;
        ArtistPage page = (ArtistPage) ((Loaded) loaded).value;
        LazyColumns.lazyColumn(SizeModifiers.fillMaxWidth(null, 1f), null, null, null, null, null, false, null, builder -> {
            LazyListBuilder list = (LazyListBuilder) builder;
            ScreenPieces.item(list, "header", new ContentLambda(page, page.songs, shell.actions, (byte) 1));
            ScreenPieces.item(list, "top", new NavigationItemRenderer((byte) 3));
            ScreenPieces.trackRows(list, page.songs, shell.player);
            ScreenPieces.item(list, "albums", new DispatchLambda(shell.events, page, (byte) 0));
            return Unit.INSTANCE;
        }, c, 0);
    }
}
