/*
 * Paints a single colour, scaling that colour's own alpha by the requested opacity; size is
 * ignored. Equality and hashing use the packed colour value.
 */
package unnamed;

public final class SolidColor extends ColorSource {
    public final long color;

    public SolidColor(long color) {
        this.color = color;
    }

    @Override
    public final void applyTo(float alpha, long size, PaintWrapper paint) {
        // Paint alpha is pinned to 1 so the opacity is carried only by the colour computed below.
        paint.setAlpha(1.0F);
        long color = this.color;
        if (alpha != 1.0F) {
            // Scales the colour's own alpha, e.g. the colour's 0.8 with alpha 0.5 gives 0.4.
            color = ColorValues.copyWithAlpha(ColorValues.alphaOf(color) * alpha, color);
        }

        paint.setColor(color);
        // A leftover shader is cleared so the plain colour is what gets drawn.
        if (paint.shader != null) {
            paint.setShader(null);
        }

    }

    public final boolean equals(Object other) {
        boolean result;
        if (this != other) {
            if (other instanceof SolidColor) {
                long thatColor = ((SolidColor) other).color;
                // The comparison goes through LongValues.areEqual on the raw colour values.
                if (LongValues.areEqual(this.color, thatColor)) {
                    result = true;
                    return result;
                }
            }

            result = false;
        } else {
            result = true;
        }

        return result;
    }

    public final int hashCode() {
        return Long.hashCode(this.color);
    }

    @Override
    public final String toString() {
        return StringJoins.concat("SolidColor(value=", ColorValues.describe(this.color), ")");
    }
}
