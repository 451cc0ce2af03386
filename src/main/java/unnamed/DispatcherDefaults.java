package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

/**
 * The dispatchers the code runs on: kotlinx.coroutines' own. The main one posts to the main
 * looper (kotlinx's Android main dispatcher is not on the class path).
 */
public final class DispatcherDefaults {
    public static final CoroutineDispatcher main = ExecutorsKt.from(new Handler(Looper.getMainLooper())::post);
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    private DispatcherDefaults() {
    }
}
