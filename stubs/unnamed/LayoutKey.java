// Stands in for the key a Compose change-list operation may name (LayoutModifier.getKey).
package unnamed;

public interface LayoutKey {
}
