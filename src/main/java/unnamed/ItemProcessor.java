package unnamed;

/**
 * The setter of a screen's delegated state (`var x by mutableStateOf(...)`), which Kotlin compiles to
 * a static function that its lambdas (ConsumerTask) call with the state and the new value.
 */
public final class ItemProcessor {
    private ItemProcessor() {
    }

    public static void process(ValueSource state, PendingItem item) {
        state.setValue(item);
    }
}
