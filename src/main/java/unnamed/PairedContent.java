package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A screen list's item made of two of its values, DispatchLambda's case of its kind: 4 a track
 * list's empty state (kind, events), 13 Import library (importer, its state), 14 Remove all
 * downloads (their size, the confirmation's flag), 15 Clear listening history (controller, host).
 */
public final class PairedContent implements Function3 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public PairedContent(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // A page that is no library list (an album, a genre) has no empty state.
        if (first == null) return Unit.INSTANCE;
        return new DispatchLambda(first, second, kind).invoke(scope, composer, changed);
    }
}
