// Stands in for Guava's ImmutableList of media3 CommandButtons, as a session's layout lists.
package unnamed;

public final class ButtonList {
}
