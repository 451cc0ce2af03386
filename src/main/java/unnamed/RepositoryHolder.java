/*
 * Holds a single Repository, set at construction, in a HolderBase subclass.
 */
package unnamed;

public final class RepositoryHolder extends HolderBase {
    public final Repository repository;

    public RepositoryHolder(final Repository repository) {
        this.repository = repository;
    }
}
