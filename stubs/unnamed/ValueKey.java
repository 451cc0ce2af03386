// Stands in for ComposeUiNode's setters and Compose's alignments as TrackMenuLambda names them: LayoutConstants'.
package unnamed;

public final class ValueKey {
    private ValueKey() {
    }

    public static final NodeSetter setPolicy = LayoutConstants.setMeasurePolicy;
    public static final NodeSetter setLocals = LayoutConstants.setLocals;
    public static final NodeSetter setHash = LayoutConstants.setKeyHash;
    public static final NodeSetter setModifier = LayoutConstants.setModifier;
    public static final HorizontalAlignment alignStart = new HorizontalAlignment(LayoutConstants.startAlignment);
    public static final VerticalAlignment alignCenterVertically = new VerticalAlignment("centerVertically");
}
