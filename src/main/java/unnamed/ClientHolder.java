package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Holds the InnerTube client that AccountLoader reads, and owns the suspend function that
 * ClientHolderContinuation re-enters.
 */
public abstract class ClientHolder {
    public final YtMusicClient client;

    protected ClientHolder(YtMusicClient client) {
        this.client = client;
    }

    public abstract Object execute(Object call, Continuation continuation);
}
