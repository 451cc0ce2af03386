// Stands in for ComposeUiNode's companion.
package unnamed;

public final class UiNodes {
    private UiNodes() {
    }

    public static final UiNodes companion = new UiNodes();
}
