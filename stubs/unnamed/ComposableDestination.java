// Stands in for navigation-compose's ComposeNavigator.Destination: its navigator and the content
// that shows an entry, called as (transition scope, entry, composer, changed).
package unnamed;

import kotlin.jvm.functions.Function4;

public final class ComposableDestination extends Destination {
    public final ComposeNavigator navigator;
    public final Function4 content;

    public ComposableDestination(ComposeNavigator navigator, Function4 content) {
        this.navigator = navigator;
        this.content = content;
    }
}
