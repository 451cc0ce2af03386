/*
 * Defers a single call of StringConsumer.accept with a fixed string, as a Kotlin Function0 that
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StringConsumerTask implements Function0 {
    public final byte mode;
    public final StringConsumer target;
    public final String argument;

    public StringConsumerTask(StringConsumer consumer, String message, byte mode) {
        this.mode = mode;
        this.target = consumer;
        this.argument = message;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        String argument = this.argument;
        StringConsumer target = this.target;
        // All three branches make the same call, so mode does not change behaviour; any value
        // other than 0 or 1 takes the default branch.
        switch (mode) {
            case 0:
                target.accept(argument);
                return Unit.INSTANCE;
            case 1:
                target.accept(argument);
                return Unit.INSTANCE;
            default:
                target.accept(argument);
                return Unit.INSTANCE;
        }
    }
}
