// Stands in for androidx.lifecycle's Lifecycle, with the one call UpdateCoroutine kind 8 makes.
package unnamed;

public interface LifecycleHost {
    void removeObserver(StateObserver observer);
}
