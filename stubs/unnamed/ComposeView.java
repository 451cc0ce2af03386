// Stands in for Compose's ComposeView and ComponentActivity.setContent: a FrameLayout showing a composition's nodes, composed again on each invalidation, and disposed when it leaves the window.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function2;

public final class ComposeView extends FrameLayout {
    public final UiComposer composer = new UiComposer(this);

    public ComposeView(Context context) {
        super(context);
    }

    /** Makes a ComposeView of content the activity's content view. */
    public static ComposeView setContent(Activity activity, Function2 content) {
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.composer.setContent(content);
        return view;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        composer.dispose();
    }
}
