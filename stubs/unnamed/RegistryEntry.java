// Stands in for an entry of a Compose registry.
package unnamed;

public final class RegistryEntry {
    public EntryKey key;
}
