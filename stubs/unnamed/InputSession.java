// Stands in for Compose's platform text input session: the view that text input goes to.
package unnamed;

import android.view.View;

public class InputSession {
    public final View view;

    public InputSession(View view) {
        this.view = view;
    }
}
