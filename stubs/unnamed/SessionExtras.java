// Stands in for the extras of an Event's session.
package unnamed;

public final class SessionExtras {
}
