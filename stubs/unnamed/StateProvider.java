// Stands in for Compose's SubcomposeLayoutState, whose state the layout engine keeps.
package unnamed;

public interface StateProvider {
    SubcomposeState state();
}
