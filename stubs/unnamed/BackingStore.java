// Stands in for the image loader network client's call factory (Coil); no member of it is called.
package unnamed;

public final class BackingStore {
}
