package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The settings' account source: the signed-in account's header (AccountLoader kind 0), fetched by
 * the holder's client on the background dispatcher. Its frame, ClientHolderContinuation, re-enters
 * execute with the sign bit set.
 */
public final class AccountSource extends ClientHolder {
    public AccountSource(YtMusicClient client) {
        super(client);
    }

    /** Suspends until the AccountInfo is read; a signed-out or refused cookie fails with AuthException. */
    @Override
    public Object execute(Object call, Continuation continuation) {
        ClientHolderContinuation frame;
        if (continuation instanceof ClientHolderContinuation && (((ClientHolderContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ClientHolderContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ClientHolderContinuation(this, continuation);
        }
        if (frame.label == 0) {
            frame.call = (ClientCall) call;
            frame.label = 1;
            // The account, or COROUTINE_SUSPENDED until the background read resumes the frame.
            return YtMusicClient.requestAsync(new AccountLoader(this, (byte) 0), frame);
        }
        Results.throwOnFailure(frame.input);
        return frame.input;
    }
}
