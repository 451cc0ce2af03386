package unnamed;

/**
 * Composable contents that capture nothing, made once (Kotlin's ComposableSingletons).
 */
public final class StaticContents {
    private StaticContents() {
    }

    // The Mine tab's add button: its icon, with the word its art lacks.
    public static final ComposableBlock mineAction = new ComposableBlock(-1520369340, false, (SuspendFunction) (c, changed) -> {
        IconLambda.icon((UiComposer) c, "New crate");
        return UnitValue.INSTANCE;
    });
}
