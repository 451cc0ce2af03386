// Stands in for a Compose pager's scroll state in float pages (ActionHandler kind 5).
package unnamed;

public abstract class DragController {
    public float pendingScroll;
    public boolean reverse;
    public ValueHolder itemsState;
    public MutableValue trigger;
    public FloatPage anchor;
    public Animation animation;

    public abstract boolean canScrollBack();

    public abstract boolean canScrollForward();

    public abstract void commit(FloatPage page, boolean reverse, boolean fromScroll);

    public abstract void applyDelta(float delta, FloatPage page);

    public abstract FloatPage currentPage();
}
