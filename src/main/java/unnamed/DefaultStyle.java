package unnamed;

/**
 * A style with nothing set; DEFAULT is the shared one (Defaults.defaultStyle).
 */
public final class DefaultStyle {
    public static final DefaultStyle DEFAULT = new DefaultStyle();
}
