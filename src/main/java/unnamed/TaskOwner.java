package unnamed;

/**
 * What an IndexedRunnable runs for.
 */
public interface TaskOwner {
}
