package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * View model initializers from the creation extras, by kind: 20 makes the AppViewModel.
 */
public final class InitializerLambdas implements Function1 {
    public final byte kind;

    public InitializerLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object extras) {
        return new AppViewModel();
    }
}
