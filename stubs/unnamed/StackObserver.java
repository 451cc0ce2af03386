// Stands in for navigation-event's observer of back stack info.
package unnamed;

public interface StackObserver {
    void onChanged(StackModel model);
}
