/*
 * A clickable text span that, when tapped, asks its host's node info to perform the stored action,
 * putting the span's id in a bundle so the action can tell which span fired.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int action;
    public final AccessibilityHost host;
    public final int id;

    public AccessibilityClickableSpan(int id, AccessibilityHost host, int action) {
        this.id = id;
        this.host = host;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.id);
        this.host.nodeInfo.performAction(this.action, bundle);
    }
}
