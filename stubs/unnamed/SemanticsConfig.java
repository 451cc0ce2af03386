// Stands in for Compose's SemanticsConfiguration.
package unnamed;

public final class SemanticsConfig implements SemanticsTarget {
    public boolean mergingDescendants;
    public boolean clearingDescendants;
}
