package unnamed;

/**
 * create builds a node from the three specs, and update writes the same three onto an existing
 * node. equals and hashCode cover exactly those fields, so a new spec must be added to all four
 * methods.
 */
public final class LazyLayoutAnimateItemElement extends LazyLayoutElement {
    public final StateSlot fadeInSpec;
    public final StateSlot placementSpec;
    public final StateSlot fadeOutSpec;

    public LazyLayoutAnimateItemElement(StateSlot stateslot, StateSlot stateslot2, StateSlot stateslot3) {
        this.fadeInSpec = stateslot;
        this.placementSpec = stateslot2;
        this.fadeOutSpec = stateslot3;
    }

    @Override
    public final SuspendNode create() {
        ThisReturningFunction lazyLayoutAnimateItemNode = new ThisReturningFunction();
        lazyLayoutAnimateItemNode.firstState = this.fadeInSpec;
        lazyLayoutAnimateItemNode.secondState = this.placementSpec;
        lazyLayoutAnimateItemNode.thirdState = this.fadeOutSpec;
        return lazyLayoutAnimateItemNode;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof LazyLayoutAnimateItemElement) {
                LazyLayoutAnimateItemElement other = (LazyLayoutAnimateItemElement) object;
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
    public final void update(SuspendNode object) {
        // The cast assumes the node came from create; any other node type throws
        // ClassCastException.
        ThisReturningFunction lazyLayoutAnimateItemNode = (ThisReturningFunction) object;
        lazyLayoutAnimateItemNode.firstState = this.fadeInSpec;
        lazyLayoutAnimateItemNode.secondState = this.placementSpec;
        lazyLayoutAnimateItemNode.thirdState = this.fadeOutSpec;
    }

    @Override
    public final int hashCode() {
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
