/*
 * Deferred call that passes a pending item and a value source to ItemProcessor.process when
 * invoked, and returns Unit so it can serve as a Kotlin Function0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConsumerTask implements Function0 {
    public final ValueSource source;
    public final PendingItem target;
    public final byte kind;

    public ConsumerTask(ValueSource valueSource, PendingItem pendingItem, byte b) {
        this.kind = b;
        this.source = valueSource;
        this.target = pendingItem;
    }

    @Override
    public final Object invoke() {
        ValueSource valueSource = this.source;
        PendingItem pendingItem = this.target;
        // Case 0 and every other kind run the same processing, so kind does not change the
        // behaviour here.
        switch (this.kind) {
            case 0: {
                ItemProcessor.process(valueSource, pendingItem);
                return Unit.INSTANCE;
            }
            default: {
                ItemProcessor.process(valueSource, pendingItem);
                return Unit.INSTANCE;
            }
        }
    }
}
