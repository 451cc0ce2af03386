// Stands in for navigation-event's back stack info: the current entry and the ones behind it.
package unnamed;

import java.util.List;

public abstract class StackModel {
    public StackItem current;
    public List previous;
    public List extras;
    public ListenerRef listener;

    public abstract void setHasPrevious(boolean hasPrevious);
}
