// Stands in for NewPipe Extractor's NewPipe: the global settings, by its own field names.
package unnamed;

public final class NewPipe {
    /** The downloader every request goes through. */
    public static Downloader downloader;
    /** The preferred localization and content country (null: the extractor's defaults). */
    public static Localization preferredLocalization;
    public static ContentCountry preferredContentCountry;

    private NewPipe() {
    }
}
