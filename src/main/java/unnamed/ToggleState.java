package unnamed;

/**
 * The settings' YouTube Music account (ScreenContentFunction's first state): signed in (enabled)
 * or not, and the signed-in account's header once it is loaded (null before).
 */
public final class ToggleState {
    public final boolean enabled;
    public final AccountInfo account;

    public ToggleState(boolean enabled, AccountInfo account) {
        this.enabled = enabled;
        this.account = account;
    }
}
