// Stands in for core's ViewCompat.getRootWindowInsets: the insets of the view's window, null while
// it is not attached.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class ViewInsetsHelper {
    private ViewInsetsHelper() {
    }

    public static WindowInsetsCompat getRootInsets(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : WindowInsetsCompat.toCompat(insets, null);
    }
}
