// Stands in for a Compose dispatcher of modifier elements.
package unnamed;

public interface ElementDispatcher {
    void dispatch(UiModifierElement element);
}
