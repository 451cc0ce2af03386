// Stands in for the image loader's network fetcher factory that ServiceFactory kind 8 makes (Coil),
// over its network client; no member of it is called.
package unnamed;

public final class DataSource {
    public final StoreAdapter client;

    public DataSource(StoreAdapter client) {
        this.client = client;
    }
}
