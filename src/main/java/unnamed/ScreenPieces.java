package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * The small layouts the app's own composables share: columns, rows, texts, art and cards, emitted
 * straight into the composer.
 */
public final class ScreenPieces {
    private ScreenPieces() {
    }

    /** Opens a column; the caller closes it with composer.end(true). */
    public static void column(UiComposer composer, UiModifier modifier) {
        LayoutNodes.start(composer, ColumnLayouts.columnPolicy(VerticalArrangements.top, LayoutConstants.startAlignment, composer, 0),
                modifier, null);
    }

    /** Opens a row with space (dp) between its children; the caller closes it. */
    public static void row(UiComposer composer, UiModifier modifier, float space) {
        LayoutNodes.start(composer, RowLayouts.rowPolicy(new SpacedArrangement(space, null), LayoutConstants.centerAlignment,
                composer, 0), modifier, null);
    }

    public static void text(UiComposer composer, String text, UiModifier modifier, long color, boolean title) {
        TypeScale type = (TypeScale) composer.consume(ThemeLocals.typography);
        TextViews.text(text, modifier, color, 0L, 0L, null, 0L, 0, false, 0, 0, title ? type.titleStyle : type.captionStyle,
                composer, 0, 0, 0);
    }

    /** The dim grey of secondary text (ThemeLocals.colors). */
    public static long muted(UiComposer composer) {
        return ((Palette) composer.consume(ThemeLocals.colors)).muted;
    }

    /** A square of art: a drawable id, else the placeholder in its place. */
    public static void art(UiComposer composer, Object source, float size) {
        LayoutNodes.emit(composer, new ImagePolicy(source),
                SizeModifiers.height(SizeModifiers.width(BlankModifier.INSTANCE, size), size), null);
    }

    /** A clickable modifier where there is an action, else the plain one. */
    public static UiModifier clickable(UiModifier modifier, Function0 onClick) {
        return onClick == null ? modifier : ClickModifiers.clickable(modifier, true, null, null, onClick, 14);
    }

    /** A label that runs onClick, padded all round (the shell's tabs, the player's buttons). */
    public static void textButton(UiComposer composer, String label, UiModifier modifier, float padding, long color, Function0 onClick) {
        text(composer, label, PaddingModifiers.paddingAll(clickable(modifier, onClick), padding), color, false);
    }

    /** A list row's modifier: the full width, padded as a row, running onClick. */
    public static UiModifier listRow(Function0 onClick) {
        return PaddingModifiers.paddingHorizontal(clickable(SizeModifiers.fillMaxWidth(null, 1f), onClick), 20f, 8f, 0);
    }

    /** A card of a row: its art above its title and subtitle, the whole card running onClick. */
    public static void card(UiComposer composer, Object art, String title, String subtitle, Function0 onClick) {
        column(composer, clickable(SizeModifiers.width(BlankModifier.INSTANCE, 140f), onClick));
        art(composer, art, 140f);
        text(composer, title, null, 0L, false);
        if (subtitle != null && !subtitle.isEmpty()) text(composer, subtitle, null, muted(composer), false);
        composer.end(true);
    }

    /** One lazy item per entry of items, each drawn by item(entry, composer). */
    public static void items(LazyListBuilder builder, List items, Function2 item) {
        for (Object entry : items) {
            LazyListBuilder.addItem(builder, null, new ComposableBlock(-1, false,
                    (Function3) (scope, composer, changed) -> item.invoke(entry, composer)), 0);
        }
    }

    /** Compose's remember(key): what make gives, made again only when key changes. */
    public static Object remember(UiComposer composer, Object key, Function0 make) {
        boolean changed = composer.changed(key);
        Object value = composer.rememberedValue();
        if (changed || value == ComposerSentinels.EMPTY) {
            value = make.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** What loader gives for key, loaded off the main thread while the caller shows: Loading, then Loaded or LoadFailed. */
    public static LoadState load(UiComposer composer, Object key, Callable loader) {
        SnapshotValue state = (SnapshotValue) remember(composer, key, () -> StateFactory.mutableStateOf(Loading.INSTANCE));
        Effects.launchedEffect((Function2) (scope, completion) -> CoroutineLauncher.launch((CoroutineScope) scope,
                Dispatchers.getIO(), (inner, continuation) -> {
                    try {
                        state.setValue(new Loaded(loader.call()));
                    } catch (Exception e) {
                        state.setValue(new LoadFailed(e));
                    }
                    return Unit.INSTANCE;
                }, 0), composer, key);
        return (LoadState) state.getValue();
    }

    /** Until a page has loaded (true): a loading row, or the failure in the danger colour. */
    public static boolean pending(UiComposer composer, LoadState state) {
        if (state instanceof Loaded) return false;
        if (state instanceof LoadFailed) {
            text(composer, "Couldn't load this page.", PaddingModifiers.paddingHorizontal(null, 20f, 16f, 0),
                    ((Palette) composer.consume(ThemeLocals.colors)).danger, false);
        } else {
            Progress.loadingRow(null, "Loading\u2026", composer, 48, 1);
        }
        return true;
    }

    /** A lazy list's item under its key, composed by a three-argument body (scope, composer, changed). */
    public static void item(LazyListBuilder builder, Object key, Function3 body) {
        LazyListBuilder.addItem(builder, key, new ComposableBlock(-1, true, body), 0);
    }

    /** A track's row: its title and artist, the row running onClick. */
    public static void trackRow(UiComposer composer, PendingItem track, Function0 onClick) {
        column(composer, listRow(onClick));
        text(composer, track.title, null, 0L, false);
        text(composer, track.artist, null, muted(composer), false);
        composer.end(true);
    }

    /** A lazy list's rows of songs under their indexes, each playing the list from itself. */
    public static void trackRows(LazyListBuilder builder, List songs, PlayerController player) {
        for (int i = 0; i < songs.size(); i++) {
            int at = i;
            item(builder, at, (scope, composer, changed) -> {
                trackRow((UiComposer) composer, (PendingItem) songs.get(at), () -> {
                    player.play(songs, at, false);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
        }
    }
}
