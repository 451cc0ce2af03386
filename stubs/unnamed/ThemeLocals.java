// Stands in for material3's LocalTypography, whose default type scale comes from the type scale
// tokens (ComponentTokens), and the app's colours local.
package unnamed;

public final class ThemeLocals {
    private ThemeLocals() {
    }

    // Caption is body small, title is title large, label is label medium.
    public static final LocalKey typography = new LocalKey(() -> {
        TypeScale scale = new TypeScale(new TextStyleSpec(ComponentTokens.bodySmallSize, ComponentTokens.bodySmallLineHeight),
                new TextStyleSpec(ComponentTokens.titleLargeSize, ComponentTokens.titleLargeLineHeight));
        scale.label = new TextStyleSpec(ComponentTokens.labelMediumSize, ComponentTokens.labelMediumLineHeight);
        return scale;
    });

    public static final LocalKey colors = new LocalKey(Palette::new);
}
