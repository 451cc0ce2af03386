// Stands in for activity's OnBackPressedDispatcher as Android 13 and later run it, with
// navigation-compose's back handler: one BackCallback on the window's OnBackInvokedDispatcher pops
// the back stack, and with nothing to pop back is the activity's own.
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackDispatcher {
    private BackDispatcher() {
    }

    public static BackCallback register(Activity activity, NavController navController) {
        BackCallback callback = new BackCallback((Function0) () -> {
            if (!navController.popBackStack()) {
                activity.onBackPressed();
            }
            return Unit.INSTANCE;
        }, (byte) 0);
        activity.getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
        return callback;
    }
}
