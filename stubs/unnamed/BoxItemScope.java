// Stands in for Compose's BoxScope: the receiver of a box's content, whose align places a child in the box.
package unnamed;

public final class BoxItemScope {
    public static final BoxItemScope INSTANCE = new BoxItemScope();

    private BoxItemScope() {
    }

    public UiModifier align(UiModifier modifier, String alignment) {
        return new ModifierElement(modifier, ModifierElement.ALIGN, alignment);
    }
}
