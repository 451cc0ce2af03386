// Stands in for media3's CuesWithTiming (the cues that one subtitle sample carries).
package unnamed;

public final class QueueItem {
}
