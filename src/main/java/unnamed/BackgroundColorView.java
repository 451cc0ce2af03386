/*
 * Re-reads the parent group's background colour on each configuration change and tells the
 * listeners in the shared state only when that colour differs from the cached one.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class BackgroundColorView extends View {
    public final ViewGroup parentGroup;
    public final BackgroundColorState state;

    public BackgroundColorView(final BackgroundColorState state, final Context context, final ViewGroup viewGroup) {
        super(context);
        this.state = state;
        this.parentGroup = viewGroup;
    }

    @Override
    public final void onConfigurationChanged(final Configuration configuration) {
        BackgroundColorState state = this.state;
        final ArrayList listeners = state.listeners;
        final Drawable drawable = this.parentGroup.getBackground();
        // A background that is not a ColorDrawable, or no background at all, counts as colour 0,
        // so listeners hear 0 when such a background replaces a colour.
        int intValue = 0;
        if (drawable instanceof ColorDrawable) {
            intValue = ((ColorDrawable) drawable).getColor();
        }
        if (state.color != intValue) {
            // The cached colour is updated before any listener runs, so a listener reading
            // state.color already sees the new value; listeners are called from the end of the
            // list to the start.
            state.color = intValue;
            for (int i = listeners.size() - 1; i >= 0; --i) {
                ((ColorListener) listeners.get(i)).onColorChanged(intValue);
            }
        }
    }
}
