package unnamed;

/**
 * The handler list of a job state.
 */
public interface StateNodes {
}
