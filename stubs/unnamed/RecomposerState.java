// Stands in for Compose's Recomposer.State.
package unnamed;

public enum RecomposerState {
    ShutDown, ShuttingDown
}
