// Stands in for Compose's mutableStateOf and rememberUpdatedState.
package unnamed;

public final class StateFactory {
    private StateFactory() {
    }

    public static SnapshotValue mutableStateOf(Object value) {
        return new SnapshotValue(value);
    }

    /** DispatchLambda's spelling of mutableStateOf. */
    public static SnapshotValue mutable(Object value) {
        return mutableStateOf(value);
    }

    /** A state remembered in the composition and set to value on each pass. */
    public static MutableValue rememberUpdated(Object value, UiComposer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerSentinels.EMPTY) {
            state = mutableStateOf(value);
            composer.updateRememberedValue(state);
        }
        ((MutableValue) state).setValue(value);
        return (MutableValue) state;
    }
}
