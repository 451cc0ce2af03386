// Stands in for a Compose navigation key that adapts a back stack entry's state to itself.
package unnamed;

public abstract class Key {
    public abstract Object adapt(Object state);
}
