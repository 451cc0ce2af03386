package unnamed;

/**
 * One synced line: the time it is sung from, in milliseconds, and its text (blank between verses).
 */
public final class LyricLine {
    public final long timeMs;
    public final String text;

    public LyricLine(long timeMs, String text) {
        this.timeMs = timeMs;
        this.text = text;
    }
}
