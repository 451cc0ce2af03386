// Stands in for a running Compose animation.
package unnamed;

public interface Animation {
    void cancel();
}
