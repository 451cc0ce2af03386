// Stands in for material3's LocalContentColor.
package unnamed;

public final class ColorLocals {
    private ColorLocals() {
    }

    // Unset (0): text takes the theme's colour, as content on the theme's background does.
    public static final LocalKey contentColor = new LocalKey(() -> new ColorValue(0L));
}
