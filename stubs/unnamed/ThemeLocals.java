// Stands in for material3's LocalTypography.
package unnamed;

public final class ThemeLocals {
    private ThemeLocals() {
    }

    public static final Object typography = new Object();
}
