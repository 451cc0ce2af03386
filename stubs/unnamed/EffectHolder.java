// Stands in for the holder of a Compose DisposableEffect (ActionHandler kind 7).
package unnamed;

public final class EffectHolder {
}
