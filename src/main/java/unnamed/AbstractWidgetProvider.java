/*
 * Sends both widget callbacks, the periodic or requested update and a change of a widget's size
 * options, to the same onTrackChanged call on the widget updater from the context's container.
 * Both overrides are final, so subclasses inherit this routing unchanged.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Bundle;

public abstract class AbstractWidgetProvider extends AppWidgetProvider {
    @Override // android.appwidget.AppWidgetProvider
    public final void onAppWidgetOptionsChanged(
            Context context,
            AppWidgetManager appWidgetManager,
            int appWidgetId,
            Bundle newOptions) {
        // Each getClass call is a null check: a null argument throws NullPointerException before
        // the updater is reached.
        context.getClass();
        appWidgetManager.getClass();
        newOptions.getClass();
        // The widget id and the new options are not passed on; the updater is only told that
        // something changed.
        Containers.of(context).widgetUpdater.getValue().onTrackChanged();
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onUpdate(
            Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        context.getClass();
        appWidgetManager.getClass();
        appWidgetIds.getClass();
        Containers.of(context).widgetUpdater.getValue().onTrackChanged();
    }
}
