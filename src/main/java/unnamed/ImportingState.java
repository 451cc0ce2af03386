package unnamed;

/**
 * A library import under way, with its progress (null before the first step).
 */
public final class ImportingState extends ImportState {
    public final ImportProgress progress;

    public ImportingState(ImportProgress progress) {
        super(null, null);
        this.progress = progress;
    }
}
