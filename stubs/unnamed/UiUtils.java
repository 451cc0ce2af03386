// Stands in for Compose's Modifier materialize: expands composed modifiers, of which there are none here.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UiUtils {
    private UiUtils() {
    }

    public static UiModifier materializeModifier(UiComposer composer, UiModifier modifier) {
        return modifier;
    }

    /** The same, as TrackMenuLambda types its composer and modifiers. */
    public static Modifier materializeModifier(ComposeContext composer, Modifier modifier) {
        return materializeModifier((UiComposer) composer, (UiModifier) modifier);
    }

    /** Kotlin's read-only list in its smallest form (the stdlib's optimizeReadOnlyList). */
    public static List compactList(List list) {
        return CollectionsKt.optimizeReadOnlyList(list);
    }
}
