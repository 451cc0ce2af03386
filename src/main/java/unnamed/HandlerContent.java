/*
 * Draws a settings action row for signing in. Tapping it navigates the held handler's nav
 * controller to the sign-in route.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The settings' sign-in row while signed out (kind 4): opens the sign-in screen.
 */
public final class HandlerContent implements Function3 {
    public final EventHandler events;
    public final byte kind;

    public HandlerContent(EventHandler events, byte kind) {
        this.events = events;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The lambda runs on tap, not during composition. Its cast means events must be an
        // EventSender, or the tap throws ClassCastException.
        SettingsRows.actionRow("Sign in", "Your YouTube Music playlists and likes", () -> {
            ((EventSender) events).navController.navigate(SignInRoute.INSTANCE);
            return Unit.INSTANCE;
        }, (UiComposer) composer, 0);
        return Unit.INSTANCE;
    }
}
