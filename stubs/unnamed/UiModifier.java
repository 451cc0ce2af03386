// Stands in for Compose's Modifier.
package unnamed;

public interface UiModifier extends Modifier {
    boolean all(ViewFunction predicate);

    Object foldIn(SuspendFunction operation, Object initial);
}
