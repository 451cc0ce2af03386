// Stands in for ComposeUiNode.Companion, whose setters are LayoutConstants' here.
package unnamed;

public final class UiNodeCompanion {
    public static final UiNodeCompanion INSTANCE = new UiNodeCompanion();

    private UiNodeCompanion() {
    }
}
