// Stands in for the data type the image loader's network fetcher is bound to (Coil).
package unnamed;

public final class BoundService {
}
