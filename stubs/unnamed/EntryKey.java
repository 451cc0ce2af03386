// Stands in for a Compose registry key.
package unnamed;

public final class EntryKey {
}
