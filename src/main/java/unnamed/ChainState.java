package unnamed;

/**
 * What a suspended ChainedOperation call keeps in its frame.
 */
public interface ChainState {
}
