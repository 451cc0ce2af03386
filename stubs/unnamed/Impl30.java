// Stands in for core's WindowInsetsCompat impl for Android 11; the platform insets answer its reads.
package unnamed;

import android.view.WindowInsets;

public class Impl30 extends Impl29 {
    public static final WindowInsetsCompat CONSUMED = new WindowInsetsCompat(WindowInsets.CONSUMED);

    public Impl30(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    public Impl30(WindowInsetsCompat host, Impl30 other) {
        super(host, other);
    }
}
