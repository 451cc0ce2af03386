// Stands in for Compose's Applier as a change-list operation receives it.
package unnamed;

public interface Placeable {
}
