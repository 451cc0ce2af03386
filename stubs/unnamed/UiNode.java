// Stands in for ComposeUiNode's Companion, which TrackMenuLambda touches before it reads the setters (ValueKey).
package unnamed;

public final class UiNode {
    public static final UiNode companion = new UiNode();

    private UiNode() {
    }
}
