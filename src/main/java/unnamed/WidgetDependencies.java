package unnamed;

/**
 * What the widget updater loads a track's art and lyrics with.
 */
public final class WidgetDependencies {
    public final BitmapDecoder images;
    public final LyricsSource lyrics;

    public WidgetDependencies(BitmapDecoder images, LyricsSource lyrics) {
        this.images = images;
        this.lyrics = lyrics;
    }
}
