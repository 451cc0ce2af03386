package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;

/**
 * "Clear audio cache" (kind 0): empties the player's cache of streamed tracks (the downloads keep
 * theirs) off the main thread, and shows its new size.
 */
public final class ClearCacheLambda implements Function0 {
    public final SettingsStore settings;
    public final ScreenHost host;
    public final byte kind;

    public ClearCacheLambda(SettingsStore settings, ScreenHost host, byte kind) {
        this.settings = settings;
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        CoroutineLauncher.launch(host.scope, Dispatchers.getIO(), (scope, continuation) -> {
            MediaCache cache = host.cache();
            for (String key : cache.getKeys()) cache.removeResource(key);
            host.cacheBytes.setValue(cache.getCacheSpace());
            return Unit.INSTANCE;
        }, 0);
        return Unit.INSTANCE;
    }
}
