package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A holder built by kind; kind 6, the only one built, holds a counter in k.
 */
public final class ah2 {
    public final Object k;

    public ah2(byte kind) {
        this.k = new AtomicInteger();
    }
}
