package unnamed;

/** The app's dimensions in dp: the space around a colour swatch, and the swatch's height. */
public final class Dimens {
    private Dimens() {
    }

    public static final float spacing = 8f;
    public static final float swatchHeight = 24f;
}
