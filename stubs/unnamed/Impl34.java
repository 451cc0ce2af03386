// Stands in for core's WindowInsetsCompat impl for Android 14; the platform insets answer its reads.
package unnamed;

import android.view.WindowInsets;

public class Impl34 extends Impl31 {
    public static final WindowInsetsCompat CONSUMED = new WindowInsetsCompat(WindowInsets.CONSUMED);

    public Impl34(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    public Impl34(WindowInsetsCompat host, Impl34 other) {
        super(host, other);
    }
}
