// Stands in for Compose's layout helpers as DispatchLambda and ContentLambda spell them: PaddingValues, the padding modifier, the node setters and alignments.
package unnamed;

public final class Layouts {
    private Layouts() {
    }

    /** PaddingValues(horizontal = 20.dp) with Kotlin's default-argument mask (2: no vertical). */
    public static Padding contentPadding(int defaults) {
        return new Padding(20f, 0f, 20f, 0f);
    }

    /** Modifier.padding(start, top, end, bottom). */
    public static UiModifier padding(UiModifier modifier, float start, float top, float end, float bottom, int defaults) {
        return PaddingModifiers.paddingStart(modifier, start, top, end, bottom, defaults);
    }

    // ContentLambda's spellings of ComposeUiNode's setters (LayoutConstants), the alignments it names and BoxScopeInstance.
    public static final NodeSetter setPolicy = LayoutConstants.setMeasurePolicy;
    public static final NodeSetter setLocals = LayoutConstants.setLocals;
    public static final NodeSetter setKeyHash = LayoutConstants.setKeyHash;
    public static final NodeSetter setModifier = LayoutConstants.setModifier;
    public static final String start = LayoutConstants.startAlignment;
    public static final String topStart = "topStart";
    public static final String centerVertically = "centerVertically";
    public static final String tagAlignment = LayoutConstants.bottomStartAlignment;
    public static final BoxItemScope boxScope = BoxItemScope.INSTANCE;
}
