/*
 * Job state that has no attached state list and only records whether the job is active. toString
 * yields Empty{Active} or Empty{New}, and getList returns null, so callers must handle a missing
 * list.
 */
package unnamed;

public final class EmptyState implements JobState {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public final boolean isActive() {
        return active;
    }

    @Override
    public final StateNodes getList() {
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Empty{");
        stringBuilder.append(active ? "Active" : "New");
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
