package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Settings' "Clear listening history" (kind 1): asks the host to confirm ("DELETE" / "KEEP IT")
 * before the plays are forgotten.
 */
public final class ClearHistoryLambda implements Function0 {
    public final SettingsController controller;
    public final UiHost host;
    public final byte kind;

    public ClearHistoryLambda(SettingsController controller, UiHost host, byte kind) {
        this.controller = controller;
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        host.confirm(() -> {
            controller.clearHistory();
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
