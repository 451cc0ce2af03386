// Stands in for Compose's Composer.Empty, the value of a slot not yet written.
package unnamed;

public final class ComposerSentinels {
    private ComposerSentinels() {
    }

    public static final EmptyMarker EMPTY = new EmptyMarker();
}
