// Stands in for material3's Surface: a box in its colour (the shape is not drawn) around its content.
package unnamed;

public final class Panels {
    private Panels() {
    }

    public static void surface(UiModifier modifier, Object onClick, Object border, OutlineShape shape, long color, long contentColor,
            long tonalElevation, long shadowElevation, ComposableBlock content, ComposeContext composer, int changed, int defaults) {
        UiComposer c = (UiComposer) composer;
        LayoutNodes.start(c, new BoxPolicy(LayoutConstants.startAlignment), BackgroundModifiers.background(modifier, color, null), null);
        content.render(c, 0);
        c.end(true);
    }
}
