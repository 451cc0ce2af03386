package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A slot taken and freed against a SeekContext.
 */
public abstract class SeekHandlerBase {
    public abstract boolean tryAccept(SeekContext context);

    public abstract Continuation[] drain(SeekContext context);
}
