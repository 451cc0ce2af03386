// Stands in for material3's LocalTypography, and the app's colours local.
package unnamed;

public final class ThemeLocals {
    private ThemeLocals() {
    }

    public static final LocalKey typography = new LocalKey(() -> new TypeScale(
            new TextStyleSpec(TextUnits.sp(12), TextUnits.sp(16)), new TextStyleSpec(TextUnits.sp(22), TextUnits.sp(28))));

    public static final LocalKey colors = new LocalKey(Palette::new);
}
