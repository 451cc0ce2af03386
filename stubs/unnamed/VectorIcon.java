// Stands in for Compose's ImageVector: its name, size and paths (each its path data and fill). There is no draw
// engine, so an icon node shows the placeholder art.
package unnamed;

import java.util.List;

public final class VectorIcon {
    public final String name;
    public final float width;
    public final float height;
    // kotlin.Pair of a path's nodes (PathBuilder.nodes) and its fill (a ColorSource).
    public final List paths;

    public VectorIcon(String name, float width, float height, List paths) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.paths = paths;
    }
}
