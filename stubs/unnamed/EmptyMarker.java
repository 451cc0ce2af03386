// Stands in for the type of Compose's Composer.Empty, the value of a slot not yet written.
package unnamed;

public final class EmptyMarker {
    EmptyMarker() {
    }
}
