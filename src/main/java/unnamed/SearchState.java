package unnamed;

/**
 * The search screen's state, which ServiceFactory kind 16 makes once for it.
 */
public final class SearchState {
}
