// Stands in for a Compose output that takes values.
package unnamed;

public interface Output {
    void write(Object value);
}
