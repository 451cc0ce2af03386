/*
 * Pairs a TaskOwner with an integer index as a Runnable whose run does nothing with either.
 */
package unnamed;

public final class IndexedRunnable implements Runnable {
    public final TaskOwner owner;
    public final int index;

    public IndexedRunnable(TaskOwner owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void run() {
    }
}
