/*
 * Builds the charts screen as one lazy column over a ChartsViewModel kept across recompositions.
 * While the page loads it shows a loading or failure row; once it is loaded it shows the picker
 * over the first shelf, the picked chart's tracks, the device country's row, then every country's
 * row. Tapping a country row refreshes the model for that country with no fallback, and the
 * model's page and chart values feed the next build.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import kotlin.Unit;

/**
 * The charts screen that ActionDispatcher kind 3 renders.
 */
public final class ChartsScreen {
    private ChartsScreen() {
    }

    /**
     * The charts of the device's country, else the global ones (RefreshCoroutine): the Top songs
     * header with the chart picker, the chart's songs, then the countries, where you are and all,
     * each opening its charts.
     */
    public static void render(int changed, ComposerScope composer) {
        UiComposer c = (UiComposer) composer;
        Shell shell = Shell.of(c);
        // Read on every composition, but passed to refresh only when the model is first made; it
        // also decides which option goes under the "here" row.
        String country = Locale.getDefault().getCountry();
        // Created and refreshed once, so later recompositions get the same model back and do not
        // restart the load.
        ChartsViewModel charts = (ChartsViewModel) ScreenPieces.remember(c, null, () -> {
            ChartsViewModel model = new ChartsViewModel(shell.container.music.getValue());
            model.refresh(country, true);
            return model;
        });
        Object state = charts.page.getValue();
        Chart chart = (Chart) charts.chart.getValue();
        LazyColumns.lazyColumn(SizeModifiers.fillMaxWidth(null, 1f), null, null, null, null, null, false, null, builder -> {
            LazyListBuilder list = (LazyListBuilder) builder;
            if (state == Loading.INSTANCE) ScreenPieces.item(list, "loading", new NavigationItemRenderer((byte) 7));
            if (state instanceof LoadFailed) {
                ScreenPieces.item(list, "failed", (scope, c2, ch) -> ScreenPieces.pending((UiComposer) c2, (LoadState) state));
            }
            // Loading and LoadFailed stop here, so every row below can rely on a Loaded page.
            if (!(state instanceof Loaded)) return Unit.INSTANCE;
            ChartPage page = (ChartPage) ((Loaded) state).value;
            if (!page.sections.isEmpty()) {
                ScreenPieces.item(list, "picker", new ContentLambda(page.sections.get(0), charts, (Object) charts.chart, (byte) 2));
            }
            // Until a chart is picked, the list simply has no track rows.
            ScreenPieces.trackRows(list, chart == null ? List.of() : chart.tracks, shell.player);
            ScreenPieces.item(list, "here", new NavigationItemRenderer((byte) 8));
            for (Object option : page.options) {
                // Keyed "here:" plus the code so it does not clash with the same option's key in
                // the full list below, since lazy-list keys must be unique.
                if (((ChartOption) option).id.equals(country)) country(list, "here:" + country, (ChartOption) option, charts);
            }
            ScreenPieces.item(list, "all", new NavigationItemRenderer((byte) 10));
            for (Object option : page.options) country(list, ((ChartOption) option).id, (ChartOption) option, charts);
            return Unit.INSTANCE;
        }, c, 0);
    }

    private static void country(LazyListBuilder list, String key, ChartOption option, ChartsViewModel charts) {
        ScreenPieces.item(list, key, (scope, composer, changed) -> {
            ScreenPieces.text((UiComposer) composer, option.title, ScreenPieces.listRow(() -> {
                charts.refresh(option.id, false);
                return Unit.INSTANCE;
            }), 0L, false);
            return Unit.INSTANCE;
        });
    }
}
