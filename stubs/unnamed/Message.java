// Stands in for what a Connection sends.
package unnamed;

public final class Message {
}
