// Stands in for navigation-compose's ComposeNavigator.Destination: its navigator and the content
// that shows an entry, called as (transition scope, entry, composer, changed).
package unnamed;

public final class ComposableDestination extends Destination {
    public final ComposeNavigator navigator;
    public final Dispatcher3 content;

    public ComposableDestination(ComposeNavigator navigator, Dispatcher3 content) {
        this.navigator = navigator;
        this.content = content;
    }
}
