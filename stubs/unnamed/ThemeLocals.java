// Stands in for material3's LocalTypography.
package unnamed;

public final class ThemeLocals {
    private ThemeLocals() {
    }

    public static final LocalKey typography = new LocalKey(() -> new TypeScale(
            new TextStyleSpec(TextUnits.sp(12), TextUnits.sp(16)), new TextStyleSpec(TextUnits.sp(22), TextUnits.sp(28))));
}
