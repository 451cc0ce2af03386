package unnamed;

/**
 * Wraps a single delegate, fixed once at construction.
 */
public final class ValueHolder {
    public final Delegate delegate;

    public ValueHolder(Delegate delegate) {
        this.delegate = delegate;
    }
}
