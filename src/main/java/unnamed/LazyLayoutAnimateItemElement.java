/*
 * Modifier element that carries three animation specs for a lazy layout item: fade in, placement
 * and fade out. create builds a LazyLayoutAnimateItemNode that holds the specs, and update copies
 * the current specs onto an existing node. equals and hashCode both work over the same three
 * specs, so two elements with equal specs are treated as equal.
 */
package unnamed;

public final class LazyLayoutAnimateItemElement extends LazyLayoutElement {
    public final FiniteAnimationSpec fadeInSpec;
    public final FiniteAnimationSpec placementSpec;
    public final FiniteAnimationSpec fadeOutSpec;

    public LazyLayoutAnimateItemElement(FiniteAnimationSpec fadeInSpec, FiniteAnimationSpec placementSpec, FiniteAnimationSpec fadeOutSpec) {
        this.fadeInSpec = fadeInSpec;
        this.placementSpec = placementSpec;
        this.fadeOutSpec = fadeOutSpec;
    }

    @Override
    public final SuspendNode create() {
        LazyLayoutAnimateItemNode lazyLayoutAnimateItemNode = new LazyLayoutAnimateItemNode();
        lazyLayoutAnimateItemNode.fadeInSpec = this.fadeInSpec;
        lazyLayoutAnimateItemNode.placementSpec = this.placementSpec;
        lazyLayoutAnimateItemNode.fadeOutSpec = this.fadeOutSpec;
        return lazyLayoutAnimateItemNode;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof LazyLayoutAnimateItemElement) {
                LazyLayoutAnimateItemElement other = (LazyLayoutAnimateItemElement) object;
                // All three specs must be non-null, because equals is called on each of them.
                if (this.fadeInSpec.equals(other.fadeInSpec) && this.placementSpec.equals(other.placementSpec)
                        && this.fadeOutSpec.equals(other.fadeOutSpec)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final void update(SuspendNode node) {
        // The cast assumes the node came from create of this element type; any other node type
        // throws ClassCastException.
        LazyLayoutAnimateItemNode lazyLayoutAnimateItemNode = (LazyLayoutAnimateItemNode) node;
        lazyLayoutAnimateItemNode.fadeInSpec = this.fadeInSpec;
        lazyLayoutAnimateItemNode.placementSpec = this.placementSpec;
        lazyLayoutAnimateItemNode.fadeOutSpec = this.fadeOutSpec;
    }

    @Override
    public final int hashCode() {
        // The hash combines the specs in declaration order with multiplier 31, which keeps it
        // consistent with equals.
        int n2 = this.fadeInSpec.hashCode() * 31;
        int n3 = (this.placementSpec.hashCode() + n2) * 31;
        return this.fadeOutSpec.hashCode() + n3;
    }

    @Override
    public final String toString() {
        return "LazyLayoutAnimateItemElement(fadeInSpec=" + this.fadeInSpec + ", placementSpec=" + this.placementSpec
                + ", fadeOutSpec=" + this.fadeOutSpec + ")";
    }
}
