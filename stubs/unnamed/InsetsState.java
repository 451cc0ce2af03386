// Stands in for core's WindowInsetsCompat.Impl: insets with no platform insets behind them. Nothing
// here reads the root window data that WindowInsetsCompat hands it, so it keeps none.
package unnamed;

import android.graphics.Insets;
import android.view.View;

public class InsetsState {
    public static final WindowInsetsCompat CONSUMED = new WindowInsetsCompat((WindowInsetsCompat) null);
    public final WindowInsetsCompat host;

    public InsetsState(WindowInsetsCompat host) {
        this.host = host;
    }

    public Insets getInsets(int typeMask) {
        return Insets.NONE;
    }

    public void onCopy(WindowInsetsCompat copy) {
    }

    public void setRootInsets(WindowInsetsCompat rootInsets) {
    }

    public void copyRootViewBounds(View rootView) {
    }

    public void attachRootView(View rootView) {
    }

    /** Insets are read from the platform when asked, so nothing is cached to refresh. */
    public void refresh() {
    }

    public void setSystemUiVisibility(int visibility) {
    }
}
