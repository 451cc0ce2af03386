// Stands in for Guava's ListenableFuture of a media3 SessionResult: set once, then its listeners run.
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class PendingResult {
    public int resultCode;
    public Bundle extras;
    public boolean done;
    public final ArrayList<Runnable> listeners = new ArrayList<>();

    public synchronized void addListener(Runnable listener, Executor executor) {
        Runnable run = () -> executor.execute(listener);
        if (done) {
            run.run();
        } else {
            listeners.add(run);
        }
    }

    /**
     * A second call overwrites the result here; Guava's SettableFuture keeps the first and returns
     * false.
     */
    public void set(int resultCode, Bundle extras) {
        ArrayList<Runnable> pending;
        synchronized (this) {
            this.resultCode = resultCode;
            this.extras = extras;
            done = true;
            pending = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : pending) {
            listener.run();
        }
    }
}
