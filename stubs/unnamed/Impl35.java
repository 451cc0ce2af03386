// Stands in for core's WindowInsetsCompat impl for Android 15 and later; the platform insets answer its reads.
package unnamed;

import android.view.WindowInsets;

public class Impl35 extends Impl34 {
    public Impl35(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    public Impl35(WindowInsetsCompat host, Impl35 other) {
        super(host, other);
    }
}
