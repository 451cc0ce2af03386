package unnamed;

/** The stats header's two icons. */
public final class StatIcons {
    private StatIcons() {
    }

    public static final IconAsset checks = new IconAsset("checks");
    public static final IconAsset rows = new IconAsset("rows");
}
