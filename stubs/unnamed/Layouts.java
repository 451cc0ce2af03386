// Stands in for Compose's layout helpers as DispatchLambda spells them: PaddingValues and the padding modifier.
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
}
