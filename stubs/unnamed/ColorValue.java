// Stands in for Compose's Color as a boxed value: the packed colour (ColorValues.color), 0 for the theme's own.
package unnamed;

public final class ColorValue {
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }
}
