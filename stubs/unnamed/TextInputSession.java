// Stands in for Compose's platform text input session: its view, text input service and request.
package unnamed;

public final class TextInputSession {
    public final AndroidComposeView view;
    public final Object service;
    public final TextInputRequest request;

    public TextInputSession(AndroidComposeView view, Object service, TextInputRequest request) {
        this.view = view;
        this.service = service;
        this.request = request;
    }
}
