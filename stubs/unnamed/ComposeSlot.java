// Stands in for a subcomposition slot of Compose's SubcomposeLayout: whether it must compose again.
package unnamed;

public final class ComposeSlot {
    public boolean forceRecompose;
}
