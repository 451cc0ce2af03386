// Stands in for material3's LocalTypography as NavigationItemRenderer spells it: ThemeLocals.typography.
package unnamed;

public final class TypeLocals {
    private TypeLocals() {
    }

    public static final LocalKey typography = ThemeLocals.typography;
}
