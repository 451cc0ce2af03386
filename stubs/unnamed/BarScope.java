// Stands in for Compose's RowScope as a bar hands it to its content.
package unnamed;

public interface BarScope {
}
