// Stand-in for kotlinx-coroutines-android's main dispatcher (not served here): kotlinx.coroutines finds this factory by name and builds Dispatchers.Main from it.
package kotlinx.coroutines.android;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class AndroidDispatcherFactory implements MainDispatcherFactory {
    @Override
    public int getLoadPriority() {
        return Integer.MAX_VALUE / 2;
    }

    @Override
    public MainCoroutineDispatcher createDispatcher(List<? extends MainDispatcherFactory> factories) {
        return new HandlerDispatcher(new Handler(Looper.getMainLooper()), false);
    }

    @Override
    public String hintOnError() {
        return null;
    }

    /**
     * Posts to the main looper; the immediate form runs at once when already on the main thread.
     */
    public static final class HandlerDispatcher extends MainCoroutineDispatcher {
        public final Handler handler;
        public final boolean immediate;

        public HandlerDispatcher(Handler handler, boolean immediate) {
            this.handler = handler;
            this.immediate = immediate;
        }

        @Override
        public MainCoroutineDispatcher getImmediate() {
            return immediate ? this : new HandlerDispatcher(handler, true);
        }

        @Override
        public boolean isDispatchNeeded(CoroutineContext context) {
            return !immediate || Looper.myLooper() != handler.getLooper();
        }

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            handler.post(block);
        }

        @Override
        public String toString() {
            return immediate ? "Dispatchers.Main.immediate" : "Dispatchers.Main";
        }
    }
}
