package unnamed;

/** One colour of the genre palette. */
public final class PaletteColor {
    public final long value;

    public PaletteColor(long value) {
        this.value = value;
    }
}
