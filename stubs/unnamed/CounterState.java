// Stands in for Compose's MutableIntState (ServiceFactory kind 19).
package unnamed;

public final class CounterState {
    public int value;

    public CounterState(int value) {
        this.value = value;
    }
}
