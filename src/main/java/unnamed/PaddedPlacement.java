package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The placement of NavigationItemRenderer's layout kinds 0 and 1: the child, measured a padding
 * wider (kind 1) or taller (kind 0) on each side than the space it reports, is placed one padding
 * back so that it overhangs both sides equally.
 */
public final class PaddedPlacement implements Function1 {
    public final PlacedItem placed;
    public final int padding;
    public final byte kind;

    public PaddedPlacement(PlacedItem placed, int padding, byte kind) {
        this.placed = placed;
        this.padding = padding;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind == 1) {
            ((PlacementScope) scope).place(placed, -padding, 0);
        } else {
            ((PlacementScope) scope).place(placed, 0, -padding);
        }
        return Unit.INSTANCE;
    }
}
