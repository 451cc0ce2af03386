// Stands in for material-icons' Rounded.Refresh.
package unnamed;

import java.util.List;

public final class RefreshIcons {
    private RefreshIcons() {
    }

    /**
     * No path data, unlike material-icons' Refresh.
     */
    private static final VectorIcon refresh = new VectorIcon("Rounded.Refresh", 24f, 24f, List.of());

    public static VectorIcon retryIcon() {
        return refresh;
    }
}
