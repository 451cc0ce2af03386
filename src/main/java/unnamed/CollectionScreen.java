package unnamed;

import kotlinx.serialization.json.JsonElement;

/**
 * The album or playlist page that ActionDispatcher kind 8 renders.
 */
public final class CollectionScreen {
    private CollectionScreen() {
    }

    /**
     * A collection's page by its url and title: a playlist's tracks, read through PlaylistLoader
     * (TaskRunner kind 18); an album's (a browse url, ResponseParser.collectionOf) by its browse id.
     */
    public static void render(String url, String title, ComposerScope composer, int changed) {
        UiComposer c = (UiComposer) composer;
        PlaylistLoader loader = new PlaylistLoader(Shell.of(c).container.ytMusicClient);
        TrackListScreen.page(c, title, ScreenPieces.load(c, url, () -> url.contains("list=")
                ? new TaskRunner(loader, StringUtils2.substringAfter(url, "list=", url), (byte) 18).invoke()
                : loader.client.browseAll(StringUtils2.substringAfterLast(url, '/', url), page -> ResponseParser.tracks((JsonElement) page))));
    }
}
