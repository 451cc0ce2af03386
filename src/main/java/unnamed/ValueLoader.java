package unnamed;

/**
 * A function of no arguments.
 */
public interface ValueLoader {
    Object load();
}
