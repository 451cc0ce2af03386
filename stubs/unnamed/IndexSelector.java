// Stands in for a Compose selector of an item by index and mode.
package unnamed;

public abstract class IndexSelector {
    public Object mode;

    public abstract Object select(Integer index, Object mode);
}
