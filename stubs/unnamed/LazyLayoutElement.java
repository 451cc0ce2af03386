// LazyLayoutAnimateItemElement's spelling of Compose's ModifierNodeElement, which NodeElement stands in for.
package unnamed;

public abstract class LazyLayoutElement extends NodeElement {
}
