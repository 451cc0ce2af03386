// Stands in for Compose's Composer.Empty as TrackMenuLambda spells it: ComposerSentinels.EMPTY.
package unnamed;

public final class ComposerDefaults {
    private ComposerDefaults() {
    }

    public static final EmptyMarker EMPTY = ComposerSentinels.EMPTY;
}
