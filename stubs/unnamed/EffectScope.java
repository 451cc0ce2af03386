// Stands in for Compose's DisposableEffectScope.
package unnamed;

public final class EffectScope {
}
