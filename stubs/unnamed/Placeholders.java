// Stands in for the marker Compose gives for a node that is not attached.
package unnamed;

public final class Placeholders {
    private Placeholders() {
    }

    public static final Object NONE = new Object();
}
