// Stands in for the reference compose ui-text's span step captures: the paragraph whose typefaces it resolves.
package unnamed;

public final class TypefaceResolverHolder {
    public final Object owner;

    public TypefaceResolverHolder(TextPaintState owner) {
        this.owner = owner;
    }
}
