// Stands in for navigation's NavController as the screens hold it: it navigates, and as a state (TrackMenuLambda
// keeps it in a field typed StateFlag, ValueHolder) its value is the current back stack entry, as
// currentBackStackEntryAsState gives it.
package unnamed;

public final class Navigator implements ValueHolder {
    public final NavController controller;

    public Navigator(NavController controller) {
        this.controller = controller;
    }

    @Override
    public Object getValue() {
        return controller.currentEntry();
    }

    public void navigate(Object route) {
        controller.navigate(route);
    }
}
