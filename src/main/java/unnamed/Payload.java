package unnamed;

// The value that ValueConverter kind 21 passes through unchanged; nothing else names it yet.
public final class Payload {
}
