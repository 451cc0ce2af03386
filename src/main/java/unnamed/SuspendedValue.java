package unnamed;

/**
 * A value a ResultContinuation keeps pending across a suspension.
 */
public interface SuspendedValue {
}
