package unnamed;

/** The repository RepositoryHolder wraps; nothing else names it. */
public interface Repository {
}
