// Stands in for Compose's Modifier as TrackMenuLambda types its locals; UiModifier is one.
package unnamed;

public interface Modifier {
}
