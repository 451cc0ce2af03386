// Stands in for Compose's MeasureScope as a layout modifier's measure block receives it; the
// layout engine hands it in (there is none here).
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface LayoutScope {
    /** Dp.roundToPx: the dp value in whole pixels. */
    int toPixels(float dp);

    /** layout(width, height, alignmentLines, placementBlock): the measure result. */
    Object place(int width, int height, Map alignmentLines, Function1 placement);
}
