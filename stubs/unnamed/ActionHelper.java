// Stands in for Compose foundation's background modifier and ui's invalidateSemantics and invalidateDraw.
package unnamed;

import android.view.accessibility.AccessibilityEvent;

/**
 * Compose's background modifier, shown as the view's background colour, and Compose's
 * invalidateSemantics, told to accessibility as a change of the node's view.
 */
public final class ActionHelper {
    private ActionHelper() {
    }

    public static UiModifier background(UiModifier modifier, long color, CornerShapes shape) {
        return new ModifierElement(modifier, ModifierElement.BACKGROUND, color);
    }

    /** The converter TrackMenuLambda hands withConverter: ValueConverter's identity kind. */
    public static final ValueConverter defaultConverter = new ValueConverter((byte) 21);

    /**
     * A modifier made with an inspector function (TrackMenuLambda's menu column): the stand-in
     * keeps no inspector, and the views show nothing of it, so the modifier is handed back.
     */
    public static UiModifier withConverter(UiModifier modifier, ValueConverter inspector) {
        return modifier;
    }

    public static void invalidateSemantics(SuspendNode node) {
        if (node.layoutNode != null && node.layoutNode.view != null) {
            node.layoutNode.view.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        }
    }

    /** CardElement's spelling of Compose's invalidateDraw. */
    public static void invalidateDraw(SuspendNode node) {
        DrawInvalidation.invalidateDraw(node);
    }
}
