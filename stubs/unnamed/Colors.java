// Stands in for Compose's Color.Black, the fill of the material icons.
package unnamed;

public final class Colors {
    private Colors() {
    }

    public static final long defaultColor = ColorValues.color(0xFF000000L);
}
