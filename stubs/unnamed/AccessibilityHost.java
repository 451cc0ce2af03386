// Stands in for core's AccessibilityNodeInfoCompat as AccessibilityClickableSpan reads it: the platform node it wraps.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityHost {
    public final AccessibilityNodeInfo nodeInfo;

    public AccessibilityHost(AccessibilityNodeInfo nodeInfo) {
        this.nodeInfo = nodeInfo;
    }
}
