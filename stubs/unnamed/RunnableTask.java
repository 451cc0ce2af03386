// Stands in for Compose's Runnable over a no-argument function, posted to a view's handler: runs it.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RunnableTask implements Runnable {
    public final Function0 loader;
    public final byte kind;

    public RunnableTask(Function0 loader, byte kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public void run() {
        loader.invoke();
    }
}
