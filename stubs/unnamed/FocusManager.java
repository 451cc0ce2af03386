// Stands in for Compose's FocusManager as ViewServiceProvider moves focus through it.
package unnamed;

public interface FocusManager {
    void applyFocus(int direction, boolean wrapAround);
}
