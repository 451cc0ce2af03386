// Stands in for Compose's platform text input session as ViewServiceProvider makes it: an InputSession on its view (the service and request go unread).
package unnamed;

public final class TextInputSession extends InputSession {
    public TextInputSession(AndroidComposeView view, Object service, TextInputRequest request) {
        super(view);
    }
}
