package unnamed;

public abstract class LayoutModifier {
    public final int widthHint;
    public final int heightHint;

    // Bits of the mask select which arguments fall back to 0
    public LayoutModifier(int i, int i2, int i3) {
        // For example, mask 3 gives widthHint 0 and heightHint 0, and mask 0 keeps both values.
        this((i3 & 1) != 0 ? 0 : i, (i3 & 2) != 0 ? 0 : i2);
    }

    public LayoutModifier(int i, int i2) {
        this.widthHint = i;
        this.heightHint = i2;
    }

    /**
     * By default this only advances the buffer by the int held in scope slot 0.
     */
    public void measure(MeasureScope measureScope, Placeable placeable, MeasureBuffer measureBuffer, Constraints constraints, MeasureResult measureResult) {
        int offset = measureScope.getInt(0);

        measureBuffer.advanceBy(offset);
    }

    /**
     * Returns no key unless a subclass supplies one.
     */
    public LayoutKey getKey(MeasureScope receiverScope) {
        return null;
    }

    @Override
    public final String toString() {
        String name = KClassRef.get(getClass()).getSimpleName();
        // Classes without a simple name, such as anonymous ones, print as an empty string.
        return name == null ? "" : name;
    }
}
