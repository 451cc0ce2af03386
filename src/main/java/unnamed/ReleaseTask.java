/*
 * Releases an owner by clearing it and then draining its queue. Both mode branches do the same two
 * steps in the same order.
 */
package unnamed;

public final class ReleaseTask implements Releasable {
    public final byte mode;
    public final ReleaseOwner owner;

    public ReleaseTask(ReleaseOwner owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        ReleaseOwner owner = this.owner;
        switch (mode) {
            case 0: {
                // Clearing comes before draining, so the drain runs on the owner's queue after the
                // owner has been cleared.
                owner.clear();
                owner.queue.drain();
                return;
            }
            default: {
                owner.clear();
                owner.queue.drain();
            }
        }
    }
}
