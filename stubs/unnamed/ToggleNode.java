// Stands in for Compose's ToggleableNode: whether it is on, and what a toggle asks for.
package unnamed;

import java.util.function.Consumer;

public final class ToggleNode {
    public boolean checked;
    public Consumer<Boolean> onToggle;
}
