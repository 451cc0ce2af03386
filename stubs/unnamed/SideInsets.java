// Stands in for core's Insets.of: Android's own insets.
package unnamed;

import android.graphics.Insets;

public final class SideInsets {
    private SideInsets() {
    }

    public static Insets of(int left, int top, int right, int bottom) {
        return Insets.of(left, top, right, bottom);
    }
}
