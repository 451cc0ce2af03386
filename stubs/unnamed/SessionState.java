// Stands in for the snapshot of an Event's session.
package unnamed;

public final class SessionState {
}
