// Stands in for a Compose pager's scroll state in int pages (ActionHandler kind 10).
package unnamed;

public abstract class IntDragController {
    public float pendingScroll;
    public boolean reverse;
    public boolean dragging;
    public ValueHolder itemsState;
    public MutableValue trigger;
    public IntPage anchor;
    public Animation animation;

    public abstract boolean canScrollBack();

    public abstract boolean canScrollForward();

    public abstract void commit(IntPage page, boolean reverse, boolean fromScroll);

    public abstract void applyDelta(float delta, IntPage page);

    public abstract IntPage currentPage();
}
