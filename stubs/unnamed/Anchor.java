// Stands in for Compose's Anchor: a group's place in the slot table, which a change-list operation may name (Operation.getKey).
package unnamed;

public interface Anchor {
}
