// Stands in for Compose's Composer as ActionDispatcher hands it to the screens (UiComposer is one).
package unnamed;

public interface ComposerScope {
}
