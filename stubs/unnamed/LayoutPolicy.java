// Stands in for Compose's MeasurePolicy as ContentLambda types a box's: BoxPolicy is one.
package unnamed;

public interface LayoutPolicy {
}
