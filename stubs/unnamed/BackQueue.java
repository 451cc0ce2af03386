// Stands in for NavController's back queue: every entry on the back stack, the top last.
package unnamed;

import kotlin.collections.ArrayDeque;

public final class BackQueue {
    public final ArrayDeque<NavEntry> entries = new ArrayDeque<>();
}
