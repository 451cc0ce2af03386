// Stands in for compose ui-text's TypefaceDirtyTrackerLinkedList: one resolution kept with the typeface it gave.
package unnamed;

public final class TypefaceLink {
    public final ResolvedTypeface resolved;
    public final TypefaceLink next;
    public final Object typeface;

    public TypefaceLink(ResolvedTypeface resolved, TypefaceLink next) {
        this.resolved = resolved;
        this.next = next;
        this.typeface = resolved.getValue();
    }
}
