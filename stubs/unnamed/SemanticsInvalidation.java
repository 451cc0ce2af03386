// CardElement's spelling of Compose's invalidateSemantics: hands on to ActionHelper's.
package unnamed;

public final class SemanticsInvalidation {
    private SemanticsInvalidation() {
    }

    public static void invalidateSemantics(SuspendNode node) {
        ActionHelper.invalidateSemantics(node);
    }
}
