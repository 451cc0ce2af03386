// Stands in for material-icons' Rounded.Favorite, Rounded.Download and Rounded.Radio.
package unnamed;

import java.util.List;

public final class Icons {
    private Icons() {
    }

    /**
     * These icons hold no path data, unlike material-icons, whose vectors draw a shape.
     */
    private static final VectorIcon favorite = new VectorIcon("Rounded.Favorite", 24f, 24f, List.of());

    private static final VectorIcon download = new VectorIcon("Rounded.Download", 24f, 24f, List.of());

    private static final VectorIcon radio = new VectorIcon("Rounded.Radio", 24f, 24f, List.of());

    public static VectorIcon favoriteFilled() {
        return favorite;
    }

    public static VectorIcon download() {
        return download;
    }

    public static VectorIcon radio() {
        return radio;
    }
}
