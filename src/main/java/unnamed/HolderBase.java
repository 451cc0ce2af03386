package unnamed;

/** What RepositoryHolder is handed on as; nothing else names it. */
public abstract class HolderBase {
}
