/*
 * Reports a duration, points for a time, and a closed state; isFlagged defaults to false.
 */
package unnamed;

public interface TimeSource {
    long getDuration();

    TimePoints getPoints(long time);

    default boolean isFlagged() {
        return false;
    }

    boolean isClosed();
}
