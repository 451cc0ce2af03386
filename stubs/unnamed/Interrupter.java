// Stands in for Guava's InterruptibleTask.Blocker: marks a runner as being interrupted, and by which thread.
package unnamed;

public final class Interrupter implements Runnable {
    public final InterruptibleRunner task;
    public Thread thread;

    public Interrupter(InterruptibleRunner task) {
        this.task = task;
    }

    public void setThread(Thread thread) {
        this.thread = thread;
    }

    @Override
    public void run() {
    }
}
