// Stands in for core's insets animation bounds (lower, upper), kind 15.
package unnamed;

public final class InsetsBounds {
    public final Object first;
    public final Object second;
    public final byte kind;

    public InsetsBounds(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
