/*
 * Renders the crates screen as a column holding a row of tab buttons, an optional field for naming
 * a new crate, and then either the user's crates in a two-column grid or the genre grid. Three
 * remembered states drive it: the selected tab, whether the name field shows, and the typed name.
 * The tab buttons set the tab, and the field's done action clears the name and hides the field.
 * Every composer start must meet its end, so the column, the row and the two replace groups each
 * close in order.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The crates screen that ActionDispatcher kind 1 renders.
 */
public final class CratesScreen {
    private CratesScreen() {
    }

    /**
     * The crates (ActionDispatcher kind 1), in two tabs (CrateKind): Mine, the user's crates with the
     * add button's new crate, and Genres, the genre grid, whose genre opens its page (GenreRoute).
     */
    public static void render(int changed, ComposerScope composer) {
        UiComposer c = (UiComposer) composer;
        Shell shell = Shell.of(c);
        SnapshotValue tab = (SnapshotValue) ScreenPieces.remember(c, null, () -> StateFactory.mutableStateOf(CrateKind.Mine));
        SnapshotValue adding = (SnapshotValue) ScreenPieces.remember(c, null, () -> StateFactory.mutableStateOf(false));
        SnapshotValue name = (SnapshotValue) ScreenPieces.remember(c, null, () -> StateFactory.mutableStateOf(""));
        // The crates are read once per render and shared by the tab labels and the Mine grid.
        List crates = shell.container.database.crates();
        Function1 label = new ActionHandler(crates, (byte) 12);
        ScreenPieces.column(c, SizeModifiers.fillMaxWidth(null, 1f));
        ScreenPieces.row(c, SizeModifiers.fillMaxWidth(null, 1f), 0f);
        // One button per CrateKind in declaration order, Mine then Genres. The selected one gets
        // the accent colour and the others pass 0L.
        for (CrateKind kind : CrateKind.values()) {
            ScreenPieces.textButton(c, (String) label.invoke(kind), RowScopeModifiers.weighted(), 12f,
                    kind == tab.getValue() ? ((Palette) c.consume(ThemeLocals.colors)).accent : 0L, () -> {
                        tab.setValue(kind);
                        return Unit.INSTANCE;
                    });
        }
        new ComposableBlock(-1, true, new DispatchLambda(tab, adding, (byte) 9)).invoke(RowItemScope.INSTANCE, c, 0);
        // Closes the tab row started just above.
        c.end(true);
        // Keys 1 and 0 follow adding, so toggling the field swaps whole groups instead of mixing
        // its slots with the empty branch.
        c.startReplaceGroup(Boolean.TRUE.equals(adding.getValue()) ? 1 : 0);
        if (Boolean.TRUE.equals(adding.getValue())) {
            // The new crate's name; the keyboard's done makes it.
            TextFields.textField((String) name.getValue(), value -> {
                name.setValue(value);
                return Unit.INSTANCE;
            }, "New crate", () -> {
                // Whitespace is trimmed, so "  Soul " makes "Soul", while a blank entry makes
                // nothing. The field is still cleared and closed either way.
                String typed = ((String) name.getValue()).trim();
                if (!typed.isEmpty()) shell.container.database.createCrate(typed);
                name.setValue("");
                adding.setValue(false);
                return Unit.INSTANCE;
            }, PaddingModifiers.paddingHorizontal(SizeModifiers.fillMaxWidth(null, 1f), 20f, 8f, 0), c);
        }
        c.end(false);
        // Keys 2 and 3 keep the grid branches apart from each other and from the field's keys.
        c.startReplaceGroup(tab.getValue() == CrateKind.Mine ? 2 : 3);
        if (tab.getValue() == CrateKind.Mine) {
            LazyGrids.verticalGrid(PaddingModifiers.paddingHorizontal(null, 20f, 0f, 0), null, new GridColumns(2),
                    new SpacedArrangement(14f, null), null, null, false, null, new ListContentLambda(crates, shell.events, (byte) 22), c, 0);
        } else {
            GenreUiKt.GenreGrid(genre -> {
                shell.nav.navigate(new GenreRoute((String) genre));
                return Unit.INSTANCE;
            }, null, null, c, 0);
        }
        c.end(false);
        // Closes the column started at the top of render.
        c.end(true);
    }
}
