package unnamed;

/**
 * A job's incomplete state: whether it is active and its list of handlers.
 */
public interface JobState {
    boolean isActive();

    StateNodes getList();
}
