// Stands in for the helpers ContentLambda calls under this name: Compose's key-hash update of a node
// (CompositionHelpers) and Kotlin's string templates (StringJoins).
package unnamed;

public final class ComposeUtil {
    private ComposeUtil() {
    }

    public static void updateKeyHash(int keyHash, UiComposer composer, NodeSetter setter, UiComposer target) {
        CompositionHelpers.applyKeyHash(keyHash, composer, setter, target);
    }

    public static String append(String first, String second) {
        return StringJoins.concat(first, second);
    }

    public static String wrap(String before, String text, String after) {
        return StringJoins.concat(before, text, after);
    }
}
