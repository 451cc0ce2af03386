package unnamed;

/**
 * An entry's id, display label and internal name (ExtendedRecord adds a list).
 */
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
