// Stands in for Compose's ScopeUpdateScope: the block that recomposes a composable on its own.
package unnamed;

public final class RestartScope {
    public SuspendFunction block;
}
