// Stands in for the owner of a Compose DisposableEffect (ActionHandler kind 6).
package unnamed;

public final class EffectOwner {
}
