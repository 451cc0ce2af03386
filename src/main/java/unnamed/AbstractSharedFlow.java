package unnamed;

/**
 * A shared flow, which its collectors' slots are taken and freed against.
 */
public interface AbstractSharedFlow {
}
