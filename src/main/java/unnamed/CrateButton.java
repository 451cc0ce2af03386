package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The track menu's crate picker: the user's crates, read from the database when it opens, each a
 * row that hands its crate to onCrate.
 */
public final class CrateButton {
    private CrateButton() {
    }

    /** The parameters between the modifier and onCrate are left at their defaults by the menu. */
    public static void show(Modifier modifier, Object state, Object title, Object shape, Object colors, Object padding,
            boolean dense, Object footer, Function1 onCrate, Composer composer, int changed, int defaults) {
        UiComposer c = (UiComposer) composer;
        Object crates = c.rememberedValue();
        if (crates == ComposerSentinels.EMPTY) {
            crates = Containers.of(c.context()).database.crates();
            c.updateRememberedValue(crates);
        }
        LayoutNodes.start(c, new ColumnPolicy(VerticalArrangements.top, LayoutConstants.startAlignment), (UiModifier) modifier, null);
        for (Object crate : (List) crates) {
            ButtonHelper.menuItem(ListItemIcons.crateIcon(), ((Crate) crate).crateName, 0L, () -> onCrate.invoke(crate), c, 0, 4);
        }
        c.end(true);
    }
}
