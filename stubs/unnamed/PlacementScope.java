// Stands in for Compose's Placeable.PlacementScope, which the layout engine hands to a placement block.
package unnamed;

public interface PlacementScope {
    void place(PlacedItem placeable, int x, int y);
}
