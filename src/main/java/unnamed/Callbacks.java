package unnamed;

/**
 * Callbacks whose every member has a no-op default (EmptyImplementation).
 */
public interface Callbacks {
}
