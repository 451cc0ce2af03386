// Stands in for NewPipe Extractor's LinkHandler, which ExtendedRecord (its ListLinkHandler) extends: an original url, url and id, under the names ExtendedRecord reads.
package unnamed;

public class BaseEntry {
    public final String id;
    public final String label;
    public final String internal;

    public BaseEntry(String id, String label, String internal) {
        this.id = id;
        this.label = label;
        this.internal = internal;
    }
}
