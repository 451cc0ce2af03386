/*
 * Binds a host, a kind code and an observer, so each dispatch call forwards its record and index
 * to the host along with them.
 */
package unnamed;

public final class EventForwarder implements EventSink {
    public final EventHost host;
    public final byte kind;
    public final EventObserver listener;

    public EventForwarder(EventHost host, int kind, EventObserver listener) {
        this.host = host;
        // Only the low eight bits of kind survive this cast.
        this.kind = (byte) kind;
        this.listener = listener;
    }

    @Override
    public final void dispatch(SessionController record, int i) {
        byte kind = this.kind;
        EventObserver observer = this.listener;
        this.host.forwardEvent(record, i, kind, observer);
    }
}
