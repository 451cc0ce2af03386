package unnamed;

/**
 * Where the library import stands while none runs: the last run's result, or why it failed (both
 * null before the first run). ImportingState is a run under way.
 */
public class ImportState {
    public static final ImportState IDLE = new ImportState(null, null);

    public final ImportResult result;
    public final String error;

    public ImportState(ImportResult result, String error) {
        this.result = result;
        this.error = error;
    }
}
