// Stands in for material3's LocalTypography as DispatchLambda spells it: ThemeLocals.typography.
package unnamed;

public final class TypographyLocals {
    private TypographyLocals() {
    }

    public static final LocalKey typography = ThemeLocals.typography;
}
