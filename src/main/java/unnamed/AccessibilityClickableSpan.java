package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int action;
    public final AccessibilityHost host;
    public final int id;

    public AccessibilityClickableSpan(int n, AccessibilityHost accessibilityHostForHost, int n2) {
        this.id = n;
        this.host = accessibilityHostForHost;
        this.action = n2;
    }

    /**
     * Performs the stored action on the host's node. The span id goes under
     * ACCESSIBILITY_CLICKABLE_SPAN_ID so the receiver can tell which span was clicked.
     */
    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        int n = this.id;
        String string = "ACCESSIBILITY_CLICKABLE_SPAN_ID";
        bundle.putInt(string, n);
        AccessibilityHost accessibilityHostForHost = this.host;
        int n2 = this.action;
        accessibilityHostForHost.nodeInfo.performAction(n2, bundle);
    }
}
