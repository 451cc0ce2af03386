// Stands in for the list of media3 Cues shown at one position.
package unnamed;

public final class QueueChunk {
}
