// Stands in for core's WindowInsetsAnimationCompat.Callback: the insets last dispatched to it.
package unnamed;

public abstract class InsetsHolder {
    public WindowInsetsCompat dispatchedInsets;
}
