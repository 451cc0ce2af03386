// Stands in for androidx.lifecycle's LifecycleObserver (UpdateCoroutine kind 8).
package unnamed;

public interface StateObserver {
}
