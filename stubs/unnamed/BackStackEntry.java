// Stands in for a Compose navigation back stack entry with its key.
package unnamed;

public abstract class BackStackEntry {
    public Key key;

    public abstract Object prepare();
}
