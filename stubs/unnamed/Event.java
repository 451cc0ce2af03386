// Stands in for the Compose event ActionHandler kinds 0 and 13 receive, with its session.
package unnamed;

public abstract class Event {
    public abstract Session session();

    /** The session an event belongs to: a snapshot of its state and its extras. */
    public abstract static class Session {
        public Object extras;

        public abstract SessionState snapshot();
    }
}
