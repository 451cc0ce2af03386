// Stands in for Compose's pointer interop node with its Android view.
package unnamed;

public abstract class TouchTarget {
    public abstract Object view();
}
