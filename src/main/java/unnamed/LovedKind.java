package unnamed;

/**
 * The Loved list's kind as DispatchLambda spells it: ServiceB.
 */
public final class LovedKind {
    private LovedKind() {
    }

    public static final ServiceB INSTANCE = ServiceB.INSTANCE;
}
