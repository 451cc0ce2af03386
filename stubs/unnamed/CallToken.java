// Stands in for media3's SessionCommand: a custom command's action.
package unnamed;

public final class CallToken {
    public final String action;

    public CallToken(String action) {
        this.action = action;
    }
}
