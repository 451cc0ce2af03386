// Stands in for lifecycle's Lifecycle.State, the states a back stack entry is capped at.
package unnamed;

public enum LifecycleState {
    STARTED,
    RESUMED
}
