// Stands in for Compose's LaunchedEffect and DisposableEffect: remembered by their key, started when they enter the composition and ended when they leave it or their key changes.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DisposableHandle;

public final class Effects implements RememberObserver {
    private final Function2 launched;
    private final Function1 disposable;
    private CoroutineScope scope;
    private DisposableHandle handle;

    private Effects(Function2 launched, Function1 disposable) {
        this.launched = launched;
        this.disposable = disposable;
    }

    /** Runs block (a suspend lambda on a CoroutineScope) on the main thread while the effect stays; it is cancelled when it leaves. */
    public static void launchedEffect(Function2 block, UiComposer composer, Object key) {
        remember(composer, key, block, null);
    }

    /** Calls effect with an EffectScope when it enters; the DisposableHandle it gives is disposed when it leaves. */
    public static void disposableEffect(Object key, Function1 effect, UiComposer composer) {
        remember(composer, key, null, effect);
    }

    private static void remember(UiComposer composer, Object key, Function2 launched, Function1 disposable) {
        boolean keyChanged = composer.changed(key);
        if (keyChanged | composer.rememberedValue() == ComposerSentinels.EMPTY) {
            composer.updateRememberedValue(new Effects(launched, disposable));
        }
    }

    @Override
    public void onRemembered() {
        if (launched != null) {
            scope = CoroutineScopeKt.MainScope();
            CoroutineLauncher.launch(scope, null, launched, 1);
        } else {
            handle = (DisposableHandle) disposable.invoke(new EffectScope());
        }
    }

    @Override
    public void onForgotten() {
        if (scope != null) CoroutineScopeKt.cancel(scope, null);
        if (handle != null) handle.dispose();
    }

    /** rememberCoroutineScope's holder, which the caller remembers: its scope ends as it leaves. */
    public static CoroutineScopeRef rememberScope(UiComposer composer) {
        return new CoroutineScopeRef(CoroutineScopeKt.MainScope());
    }
}
