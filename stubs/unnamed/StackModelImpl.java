// Stands in for navigation-event's handler that keeps whether a previous entry exists.
package unnamed;

public final class StackModelImpl extends StackModel {
    public boolean hasPrevious;

    @Override
    public void setHasPrevious(boolean hasPrevious) {
        this.hasPrevious = hasPrevious;
    }
}
