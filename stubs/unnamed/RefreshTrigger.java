// Stands in for the Compose holder of a state written to ask for a refresh.
package unnamed;

public final class RefreshTrigger {
    public final MutableValue signal;

    public RefreshTrigger(MutableValue signal) {
        this.signal = signal;
    }
}
