// Stands in for the image loader's network fetcher, as service loading finds it (Coil), with its
// priority among the fetchers.
package unnamed;

public final class ModulePlugin {
    public int priority() {
        return 0;
    }
}
