// Stands in for core's WindowInsetsCompat impl for before Android 9; the platform insets answer its reads.
package unnamed;

import android.view.WindowInsets;

public class ImplLegacy extends ImplWithWindowInsets {
    public ImplLegacy(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    public ImplLegacy(WindowInsetsCompat host, ImplLegacy other) {
        super(host, other);
    }
}
