// Stands in for core's WindowInsetsCompat impl for Android 12; the platform insets answer its reads.
package unnamed;

import android.view.WindowInsets;

public class Impl31 extends Impl30 {
    public Impl31(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    public Impl31(WindowInsetsCompat host, Impl31 other) {
        super(host, other);
    }
}
