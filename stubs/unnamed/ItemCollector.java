// Stands in for foundation's ContextMenuScope (DispatchLambda c3 is its menu column's content): the menu's items, filled again on each pass, then composed in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function3;

public final class ItemCollector {
    // Each item a composable of (colours, composer, changed).
    public final List<Function3> items = new ArrayList<>();

    public void render(RenderTarget colors, UiComposer composer, int changed) {
        for (Function3 item : items) {
            item.invoke(colors, composer, 0);
        }
    }
}
