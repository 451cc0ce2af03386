package unnamed;

/**
 * The shell's state, which ServiceFactory kind 2 makes once for it.
 */
public final class AppState {
}
