// Stands in for navigation-compose's empty destination content, which shows nothing.
package unnamed;

import kotlin.Unit;

public final class DestinationContents implements Dispatcher3 {
    public static final DestinationContents DEFAULT = new DestinationContents();

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
