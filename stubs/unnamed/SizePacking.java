// Stands in for Compose's Size as UnitConverter spells it: PackedSize, whose pack it is.
package unnamed;

public final class SizePacking extends PackedSize {
    private SizePacking() {
        super(0);
    }
}
