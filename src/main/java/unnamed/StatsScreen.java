package unnamed;

import java.util.List;

import dev.crate.data.db.CrateDatabase;
import kotlin.Unit;

/**
 * The stats screen that ActionDispatcher kind 4 renders.
 */
public final class StatsScreen {
    private StatsScreen() {
    }

    /**
     * The stats, from the plays in the library: the Heavy rotation header with the two stat buttons
     * (the most played of the last 30 days, the latest played), and the ranking shown, each track
     * playing the ranking from it.
     */
    public static void render(int changed, ComposerScope composer) {
        UiComposer c = (UiComposer) composer;
        Shell shell = Shell.of(c);
        CrateDatabase database = shell.container.database;
        SnapshotValue shown = (SnapshotValue) ScreenPieces.remember(c, null, () -> StateFactory.mutableStateOf(null));
        SnapshotValue mostPlayed = (SnapshotValue) ScreenPieces.remember(c, null, () -> StateFactory.mutableStateOf(null));
        SnapshotValue latest = (SnapshotValue) ScreenPieces.remember(c, null, () -> StateFactory.mutableStateOf(null));
        ScreenPieces.load(c, null, () -> {
            mostPlayed.setValue(database.heavyRotation(System.currentTimeMillis(), 50));
            latest.setValue(database.recentlyPlayed(50));
            shown.setValue(mostPlayed.getValue());
            return null;
        });
        List ranking = (List) shown.getValue();
        LazyColumns.lazyColumn(SizeModifiers.fillMaxWidth(null, 1f), null, null, null, null, null, false, null, builder -> {
            LazyListBuilder list = (LazyListBuilder) builder;
            ScreenPieces.item(list, "header", (scope, c2, changed2) -> {
                UiComposer row = (UiComposer) c2;
                ScreenPieces.row(row, SizeModifiers.fillMaxWidth(null, 1f), 0f);
                LayoutNodes.start(row, null, RowScopeModifiers.weighted(), null);
                new ComposableBlock(18, false, new NavigationItemRenderer((byte) 18)).invoke(scope, row, 0);
                row.end(true);
                new ComposableBlock(3, true, new ContentLambda(shown, mostPlayed, latest)).invoke(RowItemScope.INSTANCE, row, 0);
                row.end(true);
                return Unit.INSTANCE;
            });
            if (ranking == null) ScreenPieces.item(list, "counting", new NavigationItemRenderer((byte) 6));
            if (ranking != null) ScreenPieces.trackRows(list, ranking, shell.player);
            return Unit.INSTANCE;
        }, c, 0);
    }
}
