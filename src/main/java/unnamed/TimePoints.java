package unnamed;

/**
 * The points a TimeSource gives for a time.
 */
public final class TimePoints {
}
