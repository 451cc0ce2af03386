// Stands in for material-icons' Rounded.RemoveCircleOutline: the icon, built on first use.
package unnamed;

public final class RemoveHelper {
    private RemoveHelper() {
    }

    public static VectorIcon cached;
}
