// Stands in for Compose's Box: its measure policy, and an empty box as a layout node.
package unnamed;

public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static BoxPolicy boxPolicy(String alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment);
    }

    public static void emptyBox(UiModifier modifier, UiComposer composer, int changed) {
        LayoutNodes.emit(composer, new BoxPolicy(LayoutConstants.startAlignment), UiUtils.materializeModifier(composer, modifier), null);
    }
}
