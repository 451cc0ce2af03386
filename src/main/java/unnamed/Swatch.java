package unnamed;

/** A colour shown as a band (NavigationItemRenderer kind 11), packed as Compose keeps colours. */
public final class Swatch {
    public final long color;

    public Swatch(long color) {
        this.color = color;
    }
}
