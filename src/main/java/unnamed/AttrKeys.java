package unnamed;

/**
 * The attribute names LaunchTask kinds 7 and 8 write.
 */
public final class AttrKeys {
    public static final String KIND = "kind";
    public static final String ORIGIN = "origin";

    private AttrKeys() {
    }
}
