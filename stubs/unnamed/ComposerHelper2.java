// Stands in for Compose's TextStyle as TrackMenuLambda types it; TextStyleSpec is one.
package unnamed;

public interface ComposerHelper2 {
}
