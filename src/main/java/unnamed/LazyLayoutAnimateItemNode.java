/*
 * A modifier node holding three animation specs in public mutable fields, which hands itself to
 * the layout as parent data.
 */
package unnamed;

public final class LazyLayoutAnimateItemNode extends SuspendNode implements ParentDataModifierNode {

    public FiniteAnimationSpec fadeInSpec;
    public FiniteAnimationSpec placementSpec;
    public FiniteAnimationSpec fadeOutSpec;

    /**
     * Ignores both arguments and always returns this instance.
     */
    @Override
    public Object modifyParentData(UnitConverter density, Object parentData) {
        return this;
    }
}
