// Stands in for the Compose node whose scale TaskRunner kind 4 computes.
package unnamed;

public final class ScaleSource {
}
