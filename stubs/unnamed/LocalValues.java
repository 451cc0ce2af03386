// Stands in for Compose's composition locals map.
package unnamed;

public final class LocalValues {
}
