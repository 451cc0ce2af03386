// Stands in for what ReleaseTask releases: it clears its own state, then drains its queue.
package unnamed;

public abstract class ReleaseOwner {
    public Queue queue;

    public abstract void clear();

    public interface Queue {
        void drain();
    }
}
