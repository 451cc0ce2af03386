package unnamed;

/**
 * What a SeekHandlerBase slot is taken and freed against.
 */
public interface SeekContext {
}
