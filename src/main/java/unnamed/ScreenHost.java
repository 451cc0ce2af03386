package unnamed;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

/**
 * What a screen list's actions run in: the app's context, the screen's coroutine scope, the audio
 * cache's size in bytes that the Storage row shows, and (as a UiHost) the confirmation waiting.
 */
public final class ScreenHost extends UiHost implements Dispatcher {
    public final Context context;
    public final CoroutineScope scope;
    public final SnapshotValue cacheBytes;

    public ScreenHost(Context context, CoroutineScope scope) {
        this.context = context;
        this.scope = scope;
        this.cacheBytes = StateFactory.mutableStateOf(cache().getCacheSpace());
    }

    /** The player's cache of streamed tracks. */
    public MediaCache cache() {
        return Containers.of(context).innerCache.getValue();
    }
}
