package unnamed;

/**
 * Implementers supply their TimeInstant form through toInstant.
 */
public interface InstantConvertible {
    TimeInstant toInstant();
}
