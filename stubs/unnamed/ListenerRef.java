// Stands in for navigation-event's reference to the observer of a StackModel.
package unnamed;

public final class ListenerRef {
    public Object target;
}
