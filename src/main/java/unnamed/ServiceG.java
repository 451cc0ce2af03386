package unnamed;

import java.util.List;

/**
 * The holder of the screen function that ActionDispatcher kind 8 renders (written with the
 * screens), and of the track menu's download icon.
 */
public final class ServiceG {
    private ServiceG() {
    }

    private static final VectorIcon download = new VectorIcon("Rounded.Download", 24f, 24f, List.of());

    public static VectorIcon downloadIcon() {
        return download;
    }
}
