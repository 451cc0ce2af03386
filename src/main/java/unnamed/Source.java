package unnamed;

/**
 * A source whose data LaunchTask kind 1 reads and hands to its function.
 */
public interface Source {
    Object read();
}
