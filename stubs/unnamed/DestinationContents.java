// Stands in for navigation-compose's empty destination content, which shows nothing.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class DestinationContents implements Function4 {
    public static final DestinationContents DEFAULT = new DestinationContents();

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
