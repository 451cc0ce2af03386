package unnamed;

/**
 * One of the providers a kind-1 SimpleCallback refreshes on every player event.
 */
public interface RefreshTask {
    void refresh();
}
