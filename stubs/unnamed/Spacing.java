// Stands in for Compose's Modifier companion (the empty modifier) as TrackMenuLambda names it: BlankModifier is it.
package unnamed;

public interface Spacing extends UiModifier {
    Spacing base = BlankModifier.INSTANCE;
}
