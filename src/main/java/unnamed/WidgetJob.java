package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.IOException;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The widget updater's jobs, one class by kind: 5 loads the track's lyrics, 20 keeps the lyrics
 * widgets in step with the player's position, 21 loads the track's art. The loads run on the
 * background dispatcher; the results are set and shown on the updater's own scope.
 */
// Kotlin's Function2 with type arguments: Kotlin's SuspendLambda is already a Function<Object>, so
// the raw Function2 cannot be added.
public final class WidgetJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;
    public int label;

    public WidgetJob(Object first, Object second, Continuation completion, byte kind) {
        this(first, second, null, completion, kind);
    }

    public WidgetJob(Object first, Object second, Object third, Continuation completion, byte kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new WidgetJob(first, second, third, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((WidgetJob) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (kind == 20) {
            return syncLyrics((MusicPlayer) first, (List<LyricLine>) second, (WidgetUpdater) third);
        }
        WidgetUpdater updater = (WidgetUpdater) first;
        // The first pass starts the load on the background dispatcher; the second gets its result.
        if (label == 0) {
            label = 1;
            Function2 load = kind == 5
                ? (scope, c) -> fetchLyrics(updater.dependencies.lyrics, (PendingItem) second)
                : (scope, c) -> loadArt(updater.dependencies.images, (PendingItem) third);
            result = CoroutineLauncher.runWithContext(Dispatchers.getIO(), load, this);
            if (result == suspended) {
                return suspended;
            }
        }
        if (kind == 5) {
            updater.lyrics = (LyricsState) result;
            updater.refreshAllWidgets();
            updater.launchLyricsSync();
        } else if (result != null && updater.track != null && second.equals(updater.track.id)) {
            // Art that arrives for a track no longer shown is dropped.
            updater.art = (Bitmap) result;
            updater.refreshAllWidgets();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each pass redraws the lines, then sleeps until the next line lights up (fillLyrics looks
     * 250 ms ahead). It ends when the player stops or the last line is lit.
     */
    private Object syncLyrics(MusicPlayer player, List<LyricLine> lines, WidgetUpdater updater) {
        while (player.isPlaying()) {
            updater.partiallyRefreshLyrics();
            long ahead = player.getPosition() + 250L;
            long wait = -1L;
            for (LyricLine line : lines) {
                if (line.timeMs > ahead) {
                    wait = line.timeMs - ahead;
                    break;
                }
            }
            if (wait < 0L) {
                break;
            }
            if (DelayKt.delay(wait, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return Unit.INSTANCE;
    }

    /** An unreachable source reads as missing lyrics. */
    public static LyricsState fetchLyrics(LyricsSource source, PendingItem track) {
        try {
            return source.fetch(track);
        } catch (IOException e) {
            return LyricsMissing.INSTANCE;
        }
    }

    /** Null without an artwork URL or when it cannot be read; the placeholder stays. */
    public static Bitmap loadArt(BitmapDecoder images, PendingItem track) {
        if (track.artwork == null) {
            return null;
        }
        try {
            return (Bitmap) new BitmapLoadTask(images, Uri.parse(track.artwork), (byte) 1).call();
        } catch (IOException e) {
            return null;
        }
    }
}
