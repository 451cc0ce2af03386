// Stands in for core's WindowInsetsCompat impl for Android 10; the platform insets answer its reads.
package unnamed;

import android.view.WindowInsets;

public class Impl29 extends Impl28 {
    public Impl29(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    public Impl29(WindowInsetsCompat host, Impl29 other) {
        super(host, other);
    }
}
