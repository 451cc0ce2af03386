package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Compose runtime stand-in running compiled composables in an Activity. */
@RunWith(RobolectricTestRunner.class)
public class ComposeRuntimeTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void genreGridShowsTheGenresAndAChipClickHandsItsGenreToTheCallback() {
        SnapshotValue picked = StateFactory.mutableStateOf("none");
        ViewFunction onGenreClick = genre -> {
            picked.setValue(genre);
            return UnitValue.INSTANCE;
        };
        ComposeView view = ComposeView.setContent(activity, (composer, changed) -> {
            TextViews.text("picked " + picked.getValue(), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (UiComposer) composer, 0, 0, 0);
            GenreUiKt.GenreGrid(onGenreClick, BlankModifier.INSTANCE, GenreUiKt.genres, (UiComposer) composer, 0);
            return UnitValue.INSTANCE;
        });
        for (Object genre : GenreUiKt.genres) assertNotNull(genre + " shown", find(view, (String) genre));

        // The label's box sits in the chip's clickable column.
        ((View) find(view, "shoegaze").getParent().getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(find(view, "picked shoegaze"));
        // The grid skipped the pass (its callback is the same), keeping its chips.
        assertNotNull(find(view, "city pop"));
    }

    @Test
    public void rememberedValuesStayAndChangedComparesWithTheStoredValue() {
        SnapshotValue count = StateFactory.mutableStateOf(0);
        SnapshotValue other = StateFactory.mutableStateOf("a");
        List<Object> remembered = new ArrayList<>();
        List<Boolean> changes = new ArrayList<>();
        ComposeView view = ComposeView.setContent(activity, (c, changed) -> {
            UiComposer composer = (UiComposer) c;
            Object held = composer.rememberedValue();
            if (held == ComposerSentinels.EMPTY) {
                held = new Object();
                composer.updateRememberedValue(held);
            }
            remembered.add(held);
            int n = (Integer) count.getValue();
            changes.add(composer.changedInt(n));
            TextViews.text("count " + n + other.getValue(), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            return UnitValue.INSTANCE;
        });
        count.setValue(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(find(view, "count 1a"));
        other.setValue("b");
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(find(view, "count 1b"));
        assertEquals(List.of(true, true, false), changes);
        assertSame(remembered.get(0), remembered.get(2));
    }

    @Test
    public void aGroupThatLeavesEndsItsEffects() {
        SnapshotValue shown = StateFactory.mutableStateOf(true);
        int[] disposed = {0};
        Job[] job = {null};
        ComposeView.setContent(activity, (c, changed) -> {
            UiComposer composer = (UiComposer) c;
            boolean show = (Boolean) shown.getValue();
            composer.startReplaceGroup(show ? 1 : 2);
            if (show) {
                Effects.disposableEffect(UnitValue.INSTANCE, scope -> (DisposableHandle) () -> disposed[0]++, composer);
                Effects.launchedEffect((scope, continuation) -> {
                    job[0] = JobKt.getJob(((CoroutineScope) scope).getCoroutineContext());
                    return DelayKt.awaitCancellation((Continuation) continuation);
                }, composer, UnitValue.INSTANCE);
            }
            composer.end(false);
            return UnitValue.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(job[0].isActive());
        shown.setValue(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, disposed[0]);
        assertTrue(job[0].isCancelled());
    }

    static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
