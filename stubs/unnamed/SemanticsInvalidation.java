// Stands in for Compose's invalidateSemantics: told to accessibility as a change of the node's view.
package unnamed;

import android.view.accessibility.AccessibilityEvent;

public final class SemanticsInvalidation {
    private SemanticsInvalidation() {
    }

    public static void invalidateSemantics(SuspendNode node) {
        if (node.layoutNode != null && node.layoutNode.view != null) {
            node.layoutNode.view.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        }
    }
}
