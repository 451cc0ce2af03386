// Stands in for a Compose listener reset with a value.
package unnamed;

public interface Listener {
    void update(Object value);
}
