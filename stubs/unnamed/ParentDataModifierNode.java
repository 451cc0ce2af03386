// Stands in for Compose's ParentDataModifierNode (modifyParentData(density, parentData)).
package unnamed;

public interface ParentDataModifierNode {
    Object modifyParentData(UnitConverter density, Object parentData);
}
