/*
 * Runs one of two stored back actions when a back gesture is reported, with the byte kind choosing
 * how target is treated.
 */
package unnamed;

import android.window.OnBackInvokedCallback;
import kotlin.jvm.functions.Function0;

public final class BackCallback implements OnBackInvokedCallback {
    public final byte kind;
    public final Object target;

    public BackCallback(final Object target, final byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onBackInvoked() {
        Object target = this.target;
        byte kind = this.kind;
        // Any non-zero kind casts target to BackAction, so a mismatched pair throws
        // ClassCastException; kind 0 accepts a null function and then does nothing.
        if (kind != 0) {
            ((BackAction) target).perform();
        } else {
            final Function0 callback = (Function0) target;
            if (callback != null) {
                callback.invoke();
            }
        }
    }
}
