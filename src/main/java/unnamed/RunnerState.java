package unnamed;

/**
 * The value ThrottledRunner's state starts at, built by kind; only its construction is used.
 */
public final class RunnerState {
    public final int a;
    public final Object b;
    public final byte kind;

    public RunnerState(int a, Object b, byte kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }
}
