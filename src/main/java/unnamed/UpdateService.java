package unnamed;

import kotlin.coroutines.Continuation;

import dev.crate.CrateApp;
import kotlinx.coroutines.Dispatchers;

/**
 * The self-update, one for the app in its container: the check (UpdateCoroutine kind 7) keeps the
 * newer update it found in latestUpdate, and the download (ApkUpdateDownloader) fetches that one.
 * Each gives the UpdateState that the Settings row shows.
 */
public final class UpdateService {
    public final CrateApp app;
    public final NetworkClient httpClient;
    // The check's JSON format (the check reads it under this name).
    public final JsonCodec cache;
    public volatile UpdateInfo latestUpdate;

    public UpdateService(CrateApp app, NetworkClient httpClient, JsonCodec cache) {
        this.app = app;
        this.httpClient = httpClient;
        this.cache = cache;
    }

    /** Suspends until the check ends, off the main thread. */
    public Object check(Continuation continuation) {
        return CoroutineLauncher.runWithContext(Dispatchers.getIO(), new UpdateCoroutine((byte) 7, null, this), continuation);
    }

    /** Suspends until the checked update is downloaded, verified and handed to the installer. */
    public Object download(Continuation continuation) {
        return CoroutineLauncher.runWithContext(Dispatchers.getIO(), new ApkUpdateDownloader(this, null), continuation);
    }
}
