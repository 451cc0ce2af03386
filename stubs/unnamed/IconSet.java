// Stands in for material-icons' Icons.Rounded.PlayArrow; there is no draw engine, so an icon shows the placeholder art.
package unnamed;

import java.util.List;

public final class IconSet {
    private IconSet() {
    }

    private static VectorIcon playArrow;

    public static VectorIcon playArrow() {
        if (playArrow == null) playArrow = new VectorIcon("Rounded.PlayArrow", 24f, 24f, List.of());
        return playArrow;
    }
}
