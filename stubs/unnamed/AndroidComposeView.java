// Stands in for Compose's AndroidComposeView as ViewServiceProvider reads it: the view and the services it
// owns. The runtime here (ComposeView, NodeViews) has none of these services, so they are abstract.
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class AndroidComposeView extends View {
    public AndroidComposeView(Context context) {
        super(context);
    }

    public abstract Object getTextInputService();

    public abstract FocusOwner getFocusOwner();

    public abstract Object getSavedStateRegistry();

    public abstract boolean getScrollCaptureInProgress();

    public abstract Object getInputModeManager();

    public abstract Object getSoftwareKeyboardController();

    public abstract Object getTextToolbar();

    public abstract Object getPointerIconService();
}
