/*
 * Holds the state of a suspended ClientHolder.execute call. When the call resumes, invokeSuspend
 * stores the delivered result in input and calls execute again with this continuation, so
 * execution continues with the saved label, call and result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClientHolderContinuation extends ContinuationImpl {
    public ClientCall call;
    public Object input;
    public int label;
    public final ClientHolder holder;

    public ClientHolderContinuation(ClientHolder holder, Continuation completion) {
        super(completion);
        this.holder = holder;
    }

    @Override 
    public final Object invokeSuspend(Object input) {
        this.input = input;
        // Marks the call as resumed before re-entering the suspending function.
        this.label |= Integer.MIN_VALUE;
        return this.holder.execute(null, this);
    }
}
