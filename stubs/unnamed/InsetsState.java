// Stands in for core's WindowInsetsCompat.Impl: insets with no platform insets behind them, and the
// root window data that a copy carries over.
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;

public class InsetsState {
    public static final WindowInsetsCompat CONSUMED = new WindowInsetsCompat((WindowInsetsCompat) null);
    public final WindowInsetsCompat host;
    public WindowInsetsCompat rootInsets;
    public View rootView;
    public Rect rootViewBounds;
    public int systemUiVisibility;

    public InsetsState(WindowInsetsCompat host) {
        this.host = host;
    }

    public Insets getInsets(int typeMask) {
        return Insets.NONE;
    }

    /** Hands the root window data on to a copy. */
    public void onCopy(WindowInsetsCompat copy) {
        copy.impl.setRootInsets(rootInsets);
        copy.impl.attachRootView(rootView);
        copy.impl.rootViewBounds = rootViewBounds;
        copy.impl.setSystemUiVisibility(systemUiVisibility);
    }

    public void setRootInsets(WindowInsetsCompat rootInsets) {
        this.rootInsets = rootInsets;
    }

    public void copyRootViewBounds(View rootView) {
        rootViewBounds = new Rect(0, 0, rootView.getWidth(), rootView.getHeight());
    }

    public void attachRootView(View rootView) {
        this.rootView = rootView;
    }

    /** Insets are read from the platform when asked, so nothing is cached to refresh. */
    public void refresh() {
    }

    public void setSystemUiVisibility(int visibility) {
        systemUiVisibility = visibility;
    }
}
