// Stands in for NewPipe Extractor's NewPipe: the global settings, under the field names MusicSearchRepository sets.
package unnamed;

public final class NewPipe {
    /** The downloader every request goes through. */
    public static Downloader a;
    /** The preferred localization and content country (null: the extractor's defaults). */
    public static Localization b;
    public static ContentCountry c;

    private NewPipe() {
    }
}
