// Stands in for the image loader's order of its loaded components (Coil): highest priority first;
// kind 14 orders fetcher modules, 15 decoder extensions.
package unnamed;

import java.util.Comparator;

public final class PriorityComparator implements Comparator {
    public final byte kind;

    public PriorityComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(priorityOf(b), priorityOf(a));
    }

    private int priorityOf(Object component) {
        return kind == 14 ? ((ModulePlugin) component).priority() : ((ExtensionPlugin) component).priority();
    }
}
