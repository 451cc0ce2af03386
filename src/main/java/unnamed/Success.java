package unnamed;

/**
 * A successful policy outcome with its priority; LaunchTask kind 2 accepts one whose priority is at
 * most the captured one.
 */
public final class Success implements PolicyResult {
    public final int priority;

    public Success(int priority) {
        this.priority = priority;
    }
}
