package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * The settings' rows under their sections, by kind: 0 the playback quality (an AudioQuality,
 * stored through SuspendWorker's launchTask; a tap picks the other one). Kinds 1 to 3 set what
 * the store keeps no setting of yet, and show nothing.
 */
public final class SectionRowContent implements Function3 {
    public final SectionModel section;
    public final ObservableValue values;
    public final byte kind;

    public SectionRowContent(SectionModel section, ObservableValue values, byte kind) {
        this.section = section;
        this.values = values;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (kind != 0) return Unit.INSTANCE;
        AudioQuality quality = ((PlaybackSelection) values.getValue()).quality;
        AudioQuality other = quality == AudioQuality.High ? AudioQuality.Low : AudioQuality.High;
        SettingsController settings = (SettingsController) section;
        SettingsRows.actionRow("Audio quality", quality.name(), () -> {
            CoroutineLauncher.launch(Scopes.scopeOf(settings), null,
                    (scope2, c) -> SuspendWorkerKt.launchTask(settings, other, (Continuation) c), 1);
            return Unit.INSTANCE;
        }, (UiComposer) composer, 0);
        return Unit.INSTANCE;
    }
}
