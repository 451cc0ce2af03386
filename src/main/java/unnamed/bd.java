package unnamed;

/**
 * A small value built by kind; only its construction is used.
 */
public final class bd {
    public final int a;
    public final Object b;
    public final byte kind;

    public bd(int a, Object b, byte kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }
}
