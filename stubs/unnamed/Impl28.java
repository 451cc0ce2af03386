// Stands in for core's WindowInsetsCompat impl for Android 9; the platform insets answer its reads.
package unnamed;

import android.view.WindowInsets;

public class Impl28 extends ImplLegacy {
    public Impl28(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    public Impl28(WindowInsetsCompat host, Impl28 other) {
        super(host, other);
    }
}
