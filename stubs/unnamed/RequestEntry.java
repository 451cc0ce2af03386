// Stands in for Compose foundation's bring-into-view request: the waiting caller's continuation.
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

public final class RequestEntry {
    public CancellableContinuation cancellable;
}
