package unnamed;

/** The app's shapes: the rounded pill of a bar's surface. */
public final class AppShapes {
    private AppShapes() {
    }

    public static final CornerShapes rounded = CornerShapes.rounded(50f, 0f, 2);
}
