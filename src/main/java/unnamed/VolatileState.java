/*
 * Two independently volatile fields. Each read sees the latest write, but the pair is not updated
 * atomically together.
 */
package unnamed;

public final class VolatileState {
    public volatile long timestamp;
    public volatile float scale;
}
