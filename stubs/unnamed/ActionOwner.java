// Stands in for the Compose owner whose listener ActionHandler kind 0 calls with a snapshot.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ActionOwner {
    public Function2 listener;
}
