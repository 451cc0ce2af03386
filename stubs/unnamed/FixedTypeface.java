// Stands in for Compose's TypefaceResult.Immutable: a typeface that is final.
package unnamed;

public final class FixedTypeface implements ResolvedTypeface {
    public final Object value;

    public FixedTypeface(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
