// Stands in for Compose's Composer.Empty as ContentLambda spells it: ComposerSentinels.EMPTY.
package unnamed;

public final class SlotSentinel {
    private SlotSentinel() {
    }

    public static final EmptyMarker EMPTY = ComposerSentinels.EMPTY;
}
