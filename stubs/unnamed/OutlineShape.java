// Stands in for Compose's Shape; the views draw none, so it has no members here.
package unnamed;

public interface OutlineShape {
}
