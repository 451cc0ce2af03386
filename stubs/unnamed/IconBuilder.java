// Stands in for Compose's ImageVector.Builder: the paths added, built into a VectorIcon.
package unnamed;

import java.util.ArrayList;

import kotlin.Pair;

public final class IconBuilder {
    public final String name;
    public final float width;
    public final float height;
    public final ArrayList<Pair> paths = new ArrayList<>();

    public IconBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = name;
        this.width = defaultWidth;
        this.height = defaultHeight;
    }

    /** addPath with its default arguments: the path's nodes filled with fill. */
    public static IconBuilder addPath(IconBuilder builder, ArrayList nodes, ColorSource fill) {
        builder.paths.add(new Pair(nodes, fill));
        return builder;
    }

    public VectorIcon build() {
        return new VectorIcon(name, width, height, new ArrayList<>(paths));
    }
}
