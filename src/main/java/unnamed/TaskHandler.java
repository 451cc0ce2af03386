package unnamed;

/**
 * Work that a TaskScheduler runs.
 */
public interface TaskHandler extends Runnable {
}
