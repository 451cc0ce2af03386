/*
 * Composes a genre grid under a text line inside a plain Robolectric activity and checks that only
 * the caller's genres render and that clicking a chip writes its genre into a mutable state, which
 * recomposes the line. It also holds find, the text lookup the other test classes import.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;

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
        // The callback stores the clicked genre here; the text line reads the same state, so a
        // click shows up as a new label.
        SnapshotValue picked = StateFactory.mutableStateOf("none");
        Function1 onGenreClick = genre -> {
            picked.setValue(genre);
            return Unit.INSTANCE;
        };
        ComposeView view = ComposeView.setContent(activity, (composer, changed) -> {
            TextViews.text("picked " + picked.getValue(), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (UiComposer) composer, 0, 0, 0);
            GenreUiKt.GenreGrid(onGenreClick, BlankModifier.INSTANCE, List.of("shoegaze", "dub"), (UiComposer) composer, 0);
            return Unit.INSTANCE;
        });
        // The caller's genres, not the defaults.
        for (String genre : List.of("shoegaze", "dub")) assertNotNull(genre + " shown", find(view, genre));
        assertNull(find(view, "city pop"));

        // The label's box sits in the chip's clickable column.
        ((View) find(view, "shoegaze").getParent().getParent()).performClick();
        // Idling the main looper runs the recomposition queued by the state change before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(find(view, "picked shoegaze"));
        // The grid skipped the pass (its callback is the same), keeping its chips.
        assertNotNull(find(view, "dub"));
    }

    static TextView find(View view, String text) {
        // contentEquals compares against the shown CharSequence directly; the search is
        // depth-first and returns the first match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        // Null when no TextView below this view shows the text.
        return null;
    }
}
