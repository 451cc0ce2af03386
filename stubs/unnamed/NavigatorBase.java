// Stands in for navigation's Navigator: the state its NavController attaches, and what a navigator
// does with the back stack.
package unnamed;

import java.util.List;

public abstract class NavigatorBase {
    private BackStackState state;

    public final void onAttach(BackStackState state) {
        this.state = state;
    }

    public final BackStackState getState() {
        return state;
    }

    public abstract Destination createDestination();

    public abstract void navigate(List entries, NavigationOptions navOptions);

    public abstract void popBackStack(NavEntry popUpTo, boolean savedState);
}
