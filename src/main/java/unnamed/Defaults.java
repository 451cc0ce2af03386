package unnamed;

/**
 * Holds a shared style, set to DefaultStyle.DEFAULT at class load.
 */
public abstract class Defaults {
    public static final DefaultStyle defaultStyle;

    static {
        defaultStyle = DefaultStyle.DEFAULT;
    }
}
