package unnamed;

/**
 * Holds the function a MappedFunction applies; it may be swapped between calls.
 */
public final class MapperHolder {
    public Object delegate;
}
