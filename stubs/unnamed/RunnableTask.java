// Stands in for Compose's Runnable over a no-argument function, posted to a view's handler: runs it.
package unnamed;

public final class RunnableTask implements Runnable {
    public final ValueLoader loader;
    public final byte kind;

    public RunnableTask(ValueLoader loader, byte kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public void run() {
        loader.load();
    }
}
