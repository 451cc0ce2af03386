// Stands in for Compose's layout helpers as DispatchLambda and ContentLambda spell them: PaddingValues, the padding modifier, alignments and BoxScope.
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

    // The alignments ContentLambda names and BoxScopeInstance.
    public static final String topStart = "topStart";
    public static final String centerVertically = "centerVertically";
    public static final BoxItemScope boxScope = BoxItemScope.INSTANCE;
}
