package unnamed;

public final class ResultContinuation extends ContinuationBase {
    public SuspendedValue pending;
    public Object result;
    public int source;
    public final ForwardingContextWrapper$WrapperInputConnection owner;

    public ResultContinuation(ForwardingContextWrapper$WrapperInputConnection owner, ContinuationBase completion) {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.source |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
