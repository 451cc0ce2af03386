// Stands in for ComposeUiNode's setters and Compose's Alignment values.
package unnamed;

public final class LayoutConstants {
    private LayoutConstants() {
    }

    public static final NodeSetter setMeasurePolicy = new NodeSetter("measurePolicy");
    public static final NodeSetter setLocals = new NodeSetter("locals");
    public static final NodeSetter setKeyHash = new NodeSetter("keyHash");
    public static final NodeSetter setModifier = new NodeSetter("modifier");
    public static final NodeSetter setText = new NodeSetter("text");
    /**
     * Plain strings here, unlike Compose's Alignment objects, which place content by bias.
     */
    public static final String startAlignment = "start";
    public static final String topAlignment = "top";
    public static final String centerAlignment = "center";
    public static final String bottomStartAlignment = "bottomStart";
}
