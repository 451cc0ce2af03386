// Stands in for an item of a SlotRegistry's list.
package unnamed;

public interface SlotItem {
}
