package unnamed;

/**
 * Marks the DispatchFunction constructor that always makes kind 6.
 */
public final class FunctionMarker {
}
