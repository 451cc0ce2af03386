// Stands in for Compose's Arrangement (Vertical and Horizontal) as TrackMenuLambda types it; SpacedArrangement is one.
package unnamed;

public interface Alignment {
}
