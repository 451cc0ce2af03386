package unnamed;

/**
 * A step of the library import: what it copies ("Crates", "Likes"), how many are done of how many.
 */
public final class ImportProgress {
    public final String label;
    public final int done;
    public final int total;

    public ImportProgress(String label, int done, int total) {
        this.label = label;
        this.done = done;
        this.total = total;
    }
}
