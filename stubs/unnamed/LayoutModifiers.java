// Stands in for Compose's padding modifiers as ContentLambda and TrackMenuLambda spell them: PaddingModifiers, and GridCells.Fixed.
package unnamed;

public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    /** padding(start, top, end, bottom) with its default mask (the defaults are 0, as passed). */
    public static UiModifier padding(UiModifier modifier, float start, float top, float end, float bottom, int defaults) {
        return PaddingModifiers.paddingStart(modifier, start, top, end, bottom, defaults);
    }

    /** padding(horizontal, vertical) with its default mask. */
    public static UiModifier horizontalPadding(UiModifier modifier, float horizontal, float vertical, int defaults) {
        return PaddingModifiers.paddingHorizontal(modifier, horizontal, vertical, defaults);
    }

    /** padding(horizontal, vertical), both given. */
    public static UiModifier paddingPair(UiModifier modifier, float horizontal, float vertical) {
        return PaddingModifiers.paddingHorizontal(modifier, horizontal, vertical, 0);
    }

    /** GridCells.Fixed(count). */
    public static GridColumns fixedColumns(int count) {
        return new GridColumns(count);
    }
}
