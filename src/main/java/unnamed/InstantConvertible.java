package unnamed;

/**
 * Implementers supply their java.time.Instant form through toInstant.
 */
public interface InstantConvertible {
    java.time.Instant toInstant();
}
