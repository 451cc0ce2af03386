package unnamed;

/**
 * The check found no version newer than the installed one.
 */
public final class NoUpdate implements UpdateState {
    public static final NoUpdate INSTANCE = new NoUpdate();

    private NoUpdate() {
    }
}
