package unnamed;

/** The disposal of an effect that ActionHandler kinds 6, 7 and 15 start: kind 7 for an EffectOwner, 9 for an EffectHolder, 10 for the sheet. */
public final class Deferred {
    public final Object target;
    public final byte kind;

    public Deferred(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }
}
