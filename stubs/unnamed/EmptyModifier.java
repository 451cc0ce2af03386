// Stands in for Compose's empty Modifier as ContentLambda types it: BlankModifier is one.
package unnamed;

public interface EmptyModifier extends UiModifier {
    EmptyModifier INSTANCE = BlankModifier.INSTANCE;
}
