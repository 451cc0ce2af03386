package unnamed;

/** The content of a navigation destination (TaskRunner kind 10); kind 20 opens its screen with the navigator. */
public final class RouteHandler {
    public final Navigator navigator;
    public final byte kind;

    public RouteHandler(Navigator navigator, byte kind) {
        this.navigator = navigator;
        this.kind = kind;
    }
}
