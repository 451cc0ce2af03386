// Stands in for material3's SheetValue.
package unnamed;

public enum SheetValue {
    PartiallyExpanded
}
