// Stands in for Compose navigation's reconciler of keys and their targets.
package unnamed;

public abstract class Reconciler {
    public abstract Key findTarget(Key key);

    public abstract ScopeFactory factory();
}
