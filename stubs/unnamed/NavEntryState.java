// Stands in for navigation's NavBackStackEntryState, read from its saved bundle.
package unnamed;

import android.os.Bundle;

public final class NavEntryState {
    public final Bundle state;

    public NavEntryState(Bundle state) {
        this.state = state;
    }
}
