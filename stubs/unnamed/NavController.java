// Stands in for navigation's NavController: its context, navigator state and deep-link flag.
package unnamed;

import android.content.Context;

public final class NavController {
    public final Context context;
    public final NavigatorState navigatorState = new NavigatorState();
    public boolean deepLinkHandled;

    public NavController(Context context) {
        this.context = context;
    }
}
