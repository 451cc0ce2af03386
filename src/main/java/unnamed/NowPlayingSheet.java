package unnamed;

import android.util.DisplayMetrics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * The now-playing sheet, which the shell shows over the current destination while the player is
 * open (AppViewModel.playerOpen): the playing track's art on the colour taken from its artwork
 * (SuspendWorker's loadCover), its title and artist, play/pause and next through the
 * PlayerController, and whether it is loved (the controller's details, which PlayTrackContinuation's
 * saves refresh). A swipe down (DrawerSwipeCoroutine, on the vertical axis) closes it; a swipe of the
 * art left or right (the horizontal axis) plays the next or the previous track.
 */
public final class NowPlayingSheet {
    // A lift faster than this (dp a second) is a flick.
    static final float FLICK_SPEED = 125f;
    static final long TEXT = ColorValues.color(0xFFFFFFFFL);

    private NowPlayingSheet() {
    }

    public static void show(Shell shell, UiComposer c) {
        PlaybackSnapshot playing = (PlaybackSnapshot) shell.player.state.getValue();
        shell.player.refreshState();
        PendingItem track = shell.player.currentTrack;
        c.startReplaceGroup(track == null ? 1 : 2);
        if (track != null) sheet(shell, playing, track, c);
        c.end(false);
    }

    private static void sheet(Shell shell, PlaybackSnapshot playing, PendingItem track, UiComposer c) {
        PlayerController player = shell.player;
        Palette colors = (Palette) c.consume(ThemeLocals.colors);
        ArtworkColorLoader loader = new ArtworkColorLoader(c.context());
        LoadState colour = ScreenPieces.load(c, track.id, () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> SuspendWorkerKt.loadCover(loader, track, (Continuation) continuation)));
        Object taken = colour instanceof Loaded ? ((Loaded) colour).value : null;
        // The widgets' dark base until the artwork's colour comes.
        long background = taken != null ? ((PaletteColor) taken).value : colors.onAccent;
        DragGesture drag = (DragGesture) ScreenPieces.remember(c, null, () -> new DragGesture(false));
        DragGesture artDrag = (DragGesture) ScreenPieces.remember(c, null, () -> new DragGesture(true));
        CoroutineScopeRef scope = (CoroutineScopeRef) ScreenPieces.remember(c, null, () -> Effects.rememberScope(c));
        // The track's details (its saved position, whether it is loved), loaded once it plays.
        Effects.launchedEffect((Function2) (s, k) -> {
            player.refresh();
            return Unit.INSTANCE;
        }, c, track.id);
        PlaybackItem details = player.details;
        UiModifier sheet = DragGesture.draggable(BackgroundModifiers.background(SizeModifiers.fillMaxSize(null, 1f), background, null), drag,
                () -> swiped(shell, drag, scope));
        LayoutNodes.start(c, new ColumnPolicy(new SpacedArrangement(12f, null), LayoutConstants.centerAlignment),
                PaddingModifiers.paddingAll(sheet, 24f), null);
        ScreenPieces.text(c, "Now playing", null, TEXT, false);
        LayoutNodes.emit(c, new ImagePolicy(track.artwork), DragGesture.draggable(SizeModifiers.height(SizeModifiers.width(
                BlankModifier.INSTANCE, 240f), 240f), artDrag, () -> swiped(shell, artDrag, scope)), null);
        ScreenPieces.text(c, track.title, null, TEXT, true);
        ScreenPieces.text(c, track.artist, null, TEXT, false);
        ScreenPieces.row(c, BlankModifier.INSTANCE, 12f);
        ScreenPieces.textButton(c, playing.playing ? "Pause" : "Play", null, 8f, colors.accent, () -> {
            // A pause keeps where the track stood (PlayTrackContinuation variant 0), which refreshes the details.
            if (playing.playing) {
                CoroutineLauncher.launch(scope.scope, null, new PlayTrackContinuation(new PlaybackItem(track, player.positionMs(),
                        details != null && details.favorite), player, null), 1);
            }
            player.togglePlay();
            return Unit.INSTANCE;
        });
        ScreenPieces.textButton(c, "Next", null, 8f, colors.accent, () -> {
            player.next();
            return Unit.INSTANCE;
        });
        c.startReplaceGroup(details == null ? 1 : 2);
        if (details != null) {
            // Flips the loved flag (PlayTrackContinuation variant 1), then loads the details that show it.
            ScreenPieces.textButton(c, details.favorite ? "Loved" : "Love it", null, 8f, colors.accent, () -> {
                CoroutineLauncher.launch(scope.scope, null, new PlayTrackContinuation(player, details, null), 1)
                        .invokeOnCompletion(failure -> {
                            player.refresh();
                            return Unit.INSTANCE;
                        });
                return Unit.INSTANCE;
            });
        }
        c.end(false);
        c.end(true);
        c.end(true);
    }

    /**
     * A drag's end: the swipe coroutine closes the sheet on a swipe down far or fast enough; on the
     * art, plays the next track on a swipe left and the previous on a swipe right, where there is
     * one; else springs it back.
     */
    private static Object swiped(Shell shell, DragGesture drag, CoroutineScopeRef scope) {
        DisplayMetrics screen = drag.view.getResources().getDisplayMetrics();
        FloatState dragged = new FloatState();
        dragged.set(drag.node.scrollingLogic.offset);
        PlayerController player = shell.player;
        PlaybackEngine engine = player.engine();
        SwipeCallbacks callbacks = new SwipeCallbacks(() -> {
            player.next();
            return Unit.INSTANCE;
        }, () -> {
            player.previous();
            return Unit.INSTANCE;
        }, () -> Unit.INSTANCE, () -> {
            shell.model.playerOpen.setValue(false);
            return Unit.INSTANCE;
        });
        CoroutineLauncher.launch(scope.scope, null, new DrawerSwipeCoroutine(new SwipeAxisHolder(drag.horizontal ? SwipeAxis.Horizontal
                : SwipeAxis.Vertical), drag.node.scrollingLogic.velocity, FLICK_SPEED * screen.density, new DensityInfo(screen.density),
                screen.widthPixels, new PlatformHapticFeedback(drag.view), screen.heightPixels, dragged, () -> engine != null && engine.hasNextMediaItem(),
                () -> engine != null && engine.hasPreviousMediaItem(), () -> callbacks, dragged), 1);
        return Unit.INSTANCE;
    }
}
