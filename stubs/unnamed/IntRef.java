// Stands in for Compose's IntRef: an int a change-list operation hands back.
package unnamed;

public final class IntRef {
    public int value;
}
