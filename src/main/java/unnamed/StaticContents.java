package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable contents that capture nothing, made once (Kotlin's ComposableSingletons).
 */
public final class StaticContents {
    private StaticContents() {
    }

    // The Mine tab's add button: its icon, with the word its art lacks.
    public static final ComposableBlock mineAction = new ComposableBlock(-1520369340, false, (Function2) (c, changed) -> {
        IconLambda.icon((UiComposer) c, "New crate");
        return Unit.INSTANCE;
    });

    // The settings list's fixed items (ScreenContentFunction variant 1): its header, its section
    // headers, and an empty footer.
    public static final ComposableBlock header = settings(21);
    public static final ComposableBlock subheader = settings(24);
    public static final ComposableBlock sectionStart = settings(25);
    public static final ComposableBlock firstBreak = settings(26);
    public static final ComposableBlock secondBreak = settings(27);
    public static final ComposableBlock thirdBreak = settings(28);
    public static final ComposableBlock fourthBreak = settings(29);
    public static final ComposableBlock footer = settings(17);

    private static ComposableBlock settings(int index) {
        return new ComposableBlock(index, false, new NavigationItemRenderer((byte) index));
    }
}
