// Stands in for ComposeUiNode, whose Companion TrackMenuLambda touches before it reads the setters (LayoutConstants'): UiNodeCompanion.
package unnamed;

public final class UiNode {
    public static final UiNodeCompanion companion = UiNodeCompanion.INSTANCE;

    private UiNode() {
    }
}
