package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The header's status content (kind 3, the only one built): while a download of the album's tracks
 * has failed, a row that retries them; on a crate's page, its download button.
 */
public final class StatusLambda implements Function2 {
    public final AlbumInfo album;
    public final AlbumCallbacks callbacks;
    public final CoroutineScope scope;
    public final Map downloadStates;
    public final byte kind;

    public StatusLambda(AlbumInfo album, AlbumCallbacks callbacks, CoroutineScope scope, Map downloadStates, byte kind) {
        this.album = album;
        this.callbacks = callbacks;
        this.scope = scope;
        this.downloadStates = downloadStates;
        this.kind = kind;
    }

    /** composer, changed */
    @Override
    public final Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        boolean failed = false;
        for (PendingItem track : album.tracks) {
            DownloadProgress progress = (DownloadProgress) downloadStates.get(track.id);
            failed |= progress != null && progress.status == DownloadStatus.Failed;
        }
        c.startReplaceGroup(failed ? 1 : 2);
        if (failed) {
            ButtonHelper.menuItem(RefreshIcons.retryIcon(), "Retry failed downloads", 0L, () -> CoroutineLauncher.launch(scope, null,
                    (Function2) (unused, completion) -> {
                        callbacks.retryFailed(album);
                        return Unit.INSTANCE;
                    }, 1), c, 0, 4);
        }
        c.end(false);
        // A crate's page: Download crate keeps it offline, Remove crate downloads no longer.
        Crate crate = album.crate;
        c.startReplaceGroup(crate == null ? 3 : 4);
        if (crate != null) {
            ButtonHelper.menuItem(Icons.download(), crate.keepOffline ? "Remove crate downloads" : "Download crate", 0L, () -> {
                callbacks.keepOffline(crate, !crate.keepOffline);
                return Unit.INSTANCE;
            }, c, 0, 4);
        }
        c.end(false);
        return Unit.INSTANCE;
    }
}
