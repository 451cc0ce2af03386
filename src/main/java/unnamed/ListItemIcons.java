/*
 * One shared 24-by-24 crate icon, built once with an empty path list and returned on each call.
 */
package unnamed;

import java.util.List;

/**
 * The track menu's crate icon.
 */
public final class ListItemIcons {
    private ListItemIcons() {
    }

    private static final VectorIcon crate = new VectorIcon("Crate", 24f, 24f, List.of());

    public static VectorIcon crateIcon() {
        return crate;
    }
}
