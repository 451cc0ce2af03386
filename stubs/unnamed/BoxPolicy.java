// Stands in for Compose's Box measure policy.
package unnamed;

public final class BoxPolicy implements LayoutPolicy {
    public final String alignment;

    public BoxPolicy(String alignment) {
        this.alignment = alignment;
    }
}
