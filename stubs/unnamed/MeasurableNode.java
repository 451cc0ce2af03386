// Stands in for Compose's Measurable, which the layout engine hands to a measure block.
package unnamed;

public interface MeasurableNode {
    PlacedItem measure(long constraints);
}
