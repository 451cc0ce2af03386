// Stands in for Compose's Composer.Empty as DispatchLambda spells it: ComposerSentinels.EMPTY.
package unnamed;

public final class RememberDefaults {
    private RememberDefaults() {
    }

    public static final EmptyMarker EMPTY = ComposerSentinels.EMPTY;
}
