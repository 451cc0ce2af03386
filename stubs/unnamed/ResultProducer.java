// Stands in for Compose's ParentDataModifierNode (modifyParentData(density, parentData)).
package unnamed;

public interface ResultProducer {
    Object produce(UnitConverter density, Object input);
}
