// Stands in for Compose's Modifier: all and foldIn over its elements.
package unnamed;

public interface ElementChain {
    boolean all(ViewFunction predicate);

    Object foldIn(SuspendFunction operation, Object initial);
}
