// Stands in for Compose's composition locals map as TrackMenuLambda reads it (LocalValues is one).
package unnamed;

public interface ReceiverScope {
}
