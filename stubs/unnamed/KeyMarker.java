// Stands in for lifecycle's CreationExtras.Key, a marker for extras' keys.
package unnamed;

public interface KeyMarker {
}
