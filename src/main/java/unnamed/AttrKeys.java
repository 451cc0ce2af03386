package unnamed;

/**
 * The attribute names LaunchTask kinds 7 and 8 write: kind 7's is the playback quality's stored
 * setting, which SettingsStore reads.
 */
public final class AttrKeys {
    public static final String KIND = "quality";
    public static final String ORIGIN = "origin";

    private AttrKeys() {
    }
}
