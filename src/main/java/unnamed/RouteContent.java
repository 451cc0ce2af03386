/*
 * Draws one of three screens chosen by kind, using the shell looked up from the composer: kinds 0
 * and 1 are built inline, and any other value goes to search. Controllers and states are kept
 * through ScreenPieces.remember. Most use a null key, and the account state uses the loaded header
 * as its key. Background work is launched through CoroutineLauncher in a view model's scope. It
 * reports back by writing SnapshotValue states, which the composition reads. confirm and button
 * are the shared helpers for the overlays and their buttons.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The shell's destinations that ActionDispatcher has no kind for, by kind: 0 Settings (the
 * settings list, ScreenContentFunction variant 1), 1 sign-in (the cookie's field, Sign in, skip),
 * 2 search (its field, RECENT DIGS and the results). Settings draws its confirmations over the list.
 */
public final class RouteContent implements Function4 {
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
                // The settings controller is made first because the host below takes its scope.
                SettingsController settings = (SettingsController) ScreenPieces.remember(c, null, () -> new SettingsController(container));
                // The importer receives container.music's value as read when the importer is
                // created.
                LibraryImporter importer = (LibraryImporter) ScreenPieces.remember(c, null,
                        () -> new LibraryImporter(container.music.getValue(), container.database));
                ScreenHost host = (ScreenHost) ScreenPieces.remember(c, null, () -> new ScreenHost(c.context(), Scopes.scopeOf(settings)));
                // The signed-in account's header, read from its source off the main thread.
                String cookie = container.cookie;
                // The load is keyed on the cookie. With no cookie it yields null and makes no
                // request; otherwise runBlocking turns the suspend execute into the plain value
                // the loader must return.
                LoadState header = ScreenPieces.load(c, cookie, () -> cookie == null ? null : BuildersKt.runBlocking(
                        EmptyCoroutineContext.INSTANCE, (Function2) (s, k) -> new AccountSource(container.ytMusicClient)
                                .execute(null, (Continuation) k)));
                // A cookie the account server refused (AuthException) counts as signed out, so Sign in shows again.
                boolean refused = header instanceof LoadFailed && ((LoadFailed) header).error instanceof AuthException;
                // The key is header, so a new load result rebuilds this state. For example, a
                // cookie with a LoadFailed AuthException gives false and no account. A cookie that
                // is still loading gives true and no account. A Loaded header gives true and its
                // AccountInfo.
                SnapshotValue account = (SnapshotValue) ScreenPieces.remember(c, header, () -> StateFactory.mutableStateOf(
                        new ToggleState(cookie != null && !refused, header instanceof Loaded ? (AccountInfo) ((Loaded) header).value : null)));
                // This flag starts false, which hides the Remove all downloads confirmation; the
                // flag is handed to the list.
                SnapshotValue removing = (SnapshotValue) ScreenPieces.remember(c, null, () -> StateFactory.mutableStateOf(false));
                SnapshotValue update = (SnapshotValue) ScreenPieces.remember(c, null, () -> StateFactory.mutableStateOf(null));
                // rememberUpdated yields a state that follows the latest downloadedBytes value on
                // each composition.
                SnapshotValue downloaded = (SnapshotValue) StateFactory.rememberUpdated(settings.downloadedBytes.getValue(), c);
                LazyColumns.lazyColumn(SizeModifiers.fillMaxWidth(null, 1f), null, null, null, null, null, false, null,
                        new ScreenContentFunction(account, importer, importer.state, shell.events, settings,
                                StateFactory.collectAsState(container.settings.values, c), downloaded, removing, host,
                                host.cacheBytes, update), c, 0);
                // The history confirmation shows while host has a pending value, so only
                // host.accept or host.dismiss can hide it.
                confirm(c, host.pending.getValue() != null, "Clear listening history", 12, 13, host::accept, host::dismiss);
                // Confirming hides the overlay before removeAllDownloads runs; cancelling only
                // hides it.
                confirm(c, Boolean.TRUE.equals(removing.getValue()), "Remove all downloads", 22, 23, () -> {
                    removing.setValue(false);
                    settings.removeAllDownloads();
                }, () -> removing.setValue(false));
            }
            case 1 -> {
                SnapshotValue typed = (SnapshotValue) ScreenPieces.remember(c, null, () -> StateFactory.mutableStateOf(""));
                // The cookie is kept encrypted and signs the container in; then back to where sign-in was asked.
                Function0 signIn = () -> {
                    // The save runs in the shell model's scope. invokeOnCompletion gets null only
                    // on normal completion, so a failed or cancelled save keeps the user on this
                    // screen.
                    CoroutineLauncher.launch(Scopes.scopeOf(shell.model), null, (s, k) -> container.crateHolder.saveEncryptedCookie(
                            (String) typed.getValue(), (Continuation) k), 1).invokeOnCompletion(failure -> {
                                if (failure == null) shell.nav.popBackStack();
                                return Unit.INSTANCE;
                            });
                    return Unit.INSTANCE;
                };
                // This opens the column that the last c.end(true) of this branch closes; the
                // field, Sign in and skip are drawn inside it in that order.
                ScreenPieces.column(c, SizeModifiers.fillMaxWidth(null, 1f));
                // The field's action and the Sign in text share signIn, so both start the same
                // save.
                TextFields.textField((String) typed.getValue(), value -> {
                    typed.setValue(value);
                    return Unit.INSTANCE;
                }, "Cookie", signIn, PaddingModifiers.paddingHorizontal(SizeModifiers.fillMaxWidth(null, 1f), 20f, 8f, 0), c);
                ScreenPieces.text(c, "Sign in", ScreenPieces.clickable(PaddingModifiers.paddingAll(null, 20f), signIn), 0L, true);
                // Skipping leaves the app signed out, back where sign-in was asked.
                button(c, 20, shell.nav::popBackStack);
                c.end(true);
            }
            default -> search(c, shell);
        }
        return Unit.INSTANCE;
    }

    /** A confirmation over the screen while shown: its question and two buttons (NavigationItemRenderer's labels), each closing it. */
    private static void confirm(UiComposer c, boolean shown, String question, int yes, int no, Runnable onYes, Runnable onNo) {
        // The group key follows shown, and the closing end(false) runs on both paths, so groups
        // stay balanced whether or not the overlay is drawn.
        c.startReplaceGroup(shown ? 1 : 0);
        if (shown) {
            ScreenPieces.column(c, BackgroundModifiers.background(SizeModifiers.fillMaxWidth(null, 1f),
                    ((Palette) c.consume(ThemeLocals.colors)).onAccent, null));
            ScreenPieces.text(c, question + "?", PaddingModifiers.paddingAll(null, 20f), 0L, true);
            // The two end(true) calls below close this row first and then the column opened above
            // it.
            ScreenPieces.row(c, BlankModifier.INSTANCE, 8f);
            // no is drawn before yes, so the declining button comes first in the row.
            button(c, no, onNo);
            button(c, yes, onYes);
            c.end(true);
            c.end(true);
        }
        c.end(false);
    }

    private static void button(UiComposer c, int label, Runnable onClick) {
        ScreenPieces.column(c, ScreenPieces.clickable(PaddingModifiers.paddingAll(null, 20f), () -> {
            onClick.run();
            return Unit.INSTANCE;
        }));
        // label serves both as the block's id and, narrowed to a byte, as NavigationItemRenderer's
        // kind, so it must lie within 0..127 to keep its value.
        new ComposableBlock(label, false, new NavigationItemRenderer((byte) label)).invoke(null, c, 0);
        c.end(true);
    }

    private static void search(UiComposer c, Shell shell) {
        SearchViewModel model = (SearchViewModel) ScreenPieces.remember(c, null, () -> new SearchViewModel(shell.container));
        SnapshotValue query = (SnapshotValue) ScreenPieces.remember(c, null, () -> StateFactory.mutableStateOf(""));
        SnapshotValue results = (SnapshotValue) ScreenPieces.remember(c, null, () -> StateFactory.mutableStateOf(List.of()));
        SettingsStore settings = shell.container.settings;
        // The recent list starts from the stored queries and is reread only after a search.
        SnapshotValue recent = (SnapshotValue) ScreenPieces.remember(c, null, () -> StateFactory.mutableStateOf(settings.recentQueries()));
        // A search off the main thread; the query is kept among the recent ones. A blank query asks
        // nothing, nor does the one whose results show (lastQuery).
        Function1 run = typed -> {
            // query is set even when no search runs, so choosing a chip puts its text in the
            // field.
            query.setValue(typed);
            // For example, "jazz" while the results for "jazz" show returns at once, and so does "
            // ".
            if (StringUtils2.isBlank((String) typed) || typed.equals(model.lastQuery.getValue())) return Unit.INSTANCE;
            // The work runs on the IO dispatcher. Each runBlocking waits for its call, so
            // searchItems finishes before searchAndCheck starts for the same query.
            CoroutineLauncher.launch(Scopes.scopeOf(model), Dispatchers.getIO(), (scope, continuation) -> {
                try {
                    Object found = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                            (Function2) (s, k) -> SuspendWorkerKt.searchItems(model, (String) typed, (Continuation) k));
                    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                            (Function2) (s, k) -> SuspendWorkerKt.searchAndCheck(model, (String) typed, (Continuation) k));
                    // An empty result leaves lastQuery null, so the same query can be asked again;
                    // "x" with no matches can be retried.
                    model.lastQuery.setValue(((List) found).isEmpty() ? null : (String) typed);
                    recent.setValue(settings.recentQueries());
                    // results is written last, after lastQuery and recent are updated.
                    results.setValue(found);
                } catch (InterruptedException e) {
                    // Cancelled with the screen.
                }
                return Unit.INSTANCE;
            }, 0);
            return Unit.INSTANCE;
        };
        // found is read once per composition, so the loop below walks a fixed list.
        List found = (List) results.getValue();
        LazyColumns.lazyColumn(SizeModifiers.fillMaxWidth(null, 1f), null, null, null, null, null, false, null, builder -> {
            LazyListBuilder list = (LazyListBuilder) builder;
            ScreenPieces.item(list, "field", (scope, c2, changed) -> {
                TextFields.textField((String) query.getValue(), value -> {
                    query.setValue(value);
                    return Unit.INSTANCE;
                }, "Search", () -> run.invoke(query.getValue()), PaddingModifiers.paddingHorizontal(SizeModifiers.fillMaxWidth(null, 1f),
                        20f, 8f, 0), (UiComposer) c2);
                return Unit.INSTANCE;
            });
            // The recent row is handed run, so choosing a remembered query searches it.
            ScreenPieces.item(list, "recent", new DispatchLambda(recent.getValue(), run, (byte) 11));
            for (int i = 0; i < found.size(); i++) {
                Object item = found.get(i);
                // Result rows are keyed by their index, while the field and the recent row keep
                // fixed string keys.
                ScreenPieces.item(list, i, (scope, c2, changed) -> {
                    result((UiComposer) c2, shell, item);
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        }, c, 0);
    }

    /** A result's row: a song plays, an album or playlist opens its page, an artist theirs. */
    private static void result(UiComposer c, Shell shell, Object item) {
        if (item instanceof PendingItem) {
            ScreenPieces.trackRow(c, (PendingItem) item, () -> {
                // A track plays as a one-item queue starting at index 0.
                shell.player.play(List.of(item), 0, false);
                return Unit.INSTANCE;
            });
            return;
        }
        // Any item that is neither a PendingItem nor a CollectionInfo is taken to be an Artist;
        // any other type fails this cast.
        String title = item instanceof CollectionInfo ? ((CollectionInfo) item).title : ((Artist) item).name;
        ScreenPieces.text(c, title, ScreenPieces.listRow(() -> {
            if (item instanceof CollectionInfo) {
                // A collection opens its page by url, with the title passed along for display.
                shell.nav.navigate(new CollectionRoute(((CollectionInfo) item).url, title));
            } else {
                shell.events.artist((Artist) item);
            }
            return Unit.INSTANCE;
        }), 0L, false);
    }
}
