package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The shell's destinations that ActionDispatcher has no kind for, by kind: 0 Settings (the
 * settings list, ScreenContentFunction variant 1), 1 Offline (the tracks kept offline, whose header
 * counts their downloads), 2 sign-in, 3 search (its field, RECENT DIGS and the results).
 */
public final class RouteContent implements Dispatcher3 {
    public final byte kind;

    public RouteContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        Shell shell = Shell.of(c);
        AppContainer container = shell.container;
        switch (kind) {
            case 0 -> {
                SettingsController settings = (SettingsController) ScreenPieces.remember(c, null, () -> new SettingsController(container));
                LibraryImporter importer = (LibraryImporter) ScreenPieces.remember(c, null,
                        () -> new LibraryImporter(container.ytMusicClient, container.database));
                ScreenHost host = (ScreenHost) ScreenPieces.remember(c, null, () -> new ScreenHost(c.context(), Scopes.scopeOf(settings)));
                SnapshotValue account = (SnapshotValue) ScreenPieces.remember(c, null,
                        () -> StateFactory.mutableStateOf(new ToggleState(container.cookie != null, null)));
                SnapshotValue removing = (SnapshotValue) ScreenPieces.remember(c, null, () -> StateFactory.mutableStateOf(false));
                SnapshotValue update = (SnapshotValue) ScreenPieces.remember(c, null, () -> StateFactory.mutableStateOf(null));
                SnapshotValue downloaded = (SnapshotValue) StateFactory.rememberUpdated(settings.downloadedBytes.getValue(), c);
                LazyColumns.lazyColumn(SizeModifiers.fillMaxWidth(null, 1f), null, null, null, null, null, false, null,
                        new ScreenContentFunction(account, importer, importer.state, shell.events, settings,
                                StateFactory.collectAsState(container.settings.values, c), downloaded, removing, host,
                                host.cacheBytes, update), c, 0);
            }
            case 1 -> ActionHelper5.trackList(c, new ScreenModel(new AlbumInfo("Offline", null, null,
                    List.copyOf(container.database.offlineTracks().values()), null)), ServiceC.INSTANCE, null);
            case 2 -> {
                // Skipping leaves the app signed out.
                UiModifier skip = ScreenPieces.clickable(PaddingModifiers.paddingAll(null, 20f), () -> {
                    shell.nav.navigate(HomeRoute.INSTANCE);
                    return UnitValue.INSTANCE;
                });
                ScreenPieces.column(c, skip);
                new ComposableBlock(20, false, new NavigationItemRenderer((byte) 20)).invoke(null, c, 0);
                c.end(true);
            }
            default -> search(c, shell);
        }
        return UnitValue.INSTANCE;
    }

    private static void search(UiComposer c, Shell shell) {
        SearchViewModel model = (SearchViewModel) ScreenPieces.remember(c, null, () -> new SearchViewModel(shell.container));
        SnapshotValue query = (SnapshotValue) ScreenPieces.remember(c, null, () -> StateFactory.mutableStateOf(""));
        SnapshotValue results = (SnapshotValue) ScreenPieces.remember(c, null, () -> StateFactory.mutableStateOf(List.of()));
        SettingsStore settings = shell.container.settings;
        SnapshotValue recent = (SnapshotValue) ScreenPieces.remember(c, null, () -> StateFactory.mutableStateOf(settings.recentQueries()));
        // A search off the main thread; the query is kept among the recent ones. A blank query asks
        // nothing, nor does the one whose results show (lastQuery).
        ViewFunction run = typed -> {
            query.setValue(typed);
            if (StringUtils2.isBlank((String) typed) || typed.equals(model.lastQuery.getValue())) return UnitValue.INSTANCE;
            CoroutineLauncher.launch(Scopes.scopeOf(model), DispatcherDefaults.background, (scope, continuation) -> {
                try {
                    Object found = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                            (SuspendFunction) (s, k) -> SuspendWorkerKt.searchItems(model, (String) typed, (Continuation) k));
                    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                            (SuspendFunction) (s, k) -> SuspendWorkerKt.searchAndCheck(model, (String) typed, (Continuation) k));
                    model.lastQuery.setValue(((List) found).isEmpty() ? null : (String) typed);
                    recent.setValue(settings.recentQueries());
                    results.setValue(found);
                } catch (InterruptedException e) {
                    // Cancelled with the screen.
                }
                return UnitValue.INSTANCE;
            }, 0);
            return UnitValue.INSTANCE;
        };
        List found = (List) results.getValue();
        LazyColumns.lazyColumn(SizeModifiers.fillMaxWidth(null, 1f), null, null, null, null, null, false, null, builder -> {
            LazyListBuilder list = (LazyListBuilder) builder;
            ScreenPieces.item(list, "field", (scope, c2, changed) -> {
                TextFields.textField((String) query.getValue(), value -> {
                    query.setValue(value);
                    return UnitValue.INSTANCE;
                }, "Search", () -> run.invoke(query.getValue()), PaddingModifiers.paddingHorizontal(SizeModifiers.fillMaxWidth(null, 1f),
                        20f, 8f, 0), (UiComposer) c2);
                return UnitValue.INSTANCE;
            });
            ScreenPieces.item(list, "recent", new DispatchLambda(recent.getValue(), run, (byte) 11));
            for (int i = 0; i < found.size(); i++) {
                Object item = found.get(i);
                ScreenPieces.item(list, i, (scope, c2, changed) -> {
                    result((UiComposer) c2, shell, item);
                    return UnitValue.INSTANCE;
                });
            }
            return UnitValue.INSTANCE;
        }, c, 0);
    }

    /** A result's row: a song plays, an album or playlist opens its page, an artist theirs. */
    private static void result(UiComposer c, Shell shell, Object item) {
        if (item instanceof PendingItem) {
            ScreenPieces.trackRow(c, (PendingItem) item, () -> {
                shell.player.play(List.of(item), 0, false);
                return UnitValue.INSTANCE;
            });
            return;
        }
        String title = item instanceof CollectionInfo ? ((CollectionInfo) item).title : ((ServiceI) item).name;
        UiModifier row = ScreenPieces.clickable(SizeModifiers.fillMaxWidth(null, 1f), () -> {
            if (item instanceof CollectionInfo) {
                shell.nav.navigate(new ServiceF(((CollectionInfo) item).url, title));
            } else {
                shell.events.artist((ServiceI) item);
            }
            return UnitValue.INSTANCE;
        });
        ScreenPieces.text(c, title, PaddingModifiers.paddingHorizontal(row, 20f, 8f, 0), 0L, false);
    }
}
