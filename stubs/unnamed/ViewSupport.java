// Stands in for core's ViewCompat as the insets code touches it before reading root insets: the
// read loads the class and nothing more.
package unnamed;

public final class ViewSupport {
    public static int marker;

    private ViewSupport() {
    }
}
