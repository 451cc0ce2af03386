// Stands in for Compose's SlotWriter as a change-list operation moves it.
package unnamed;

public interface MeasureBuffer {
    void advanceBy(int amount);
}
