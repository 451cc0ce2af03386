// Stands in for media3's Player.Events: which events one change raised.
package unnamed;

public final class CommandRequest {
    public final EventFlags events;

    public CommandRequest(EventFlags events) {
        this.events = events;
    }
}
