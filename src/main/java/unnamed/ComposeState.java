package unnamed;

/**
 * Two values and their combination, which UpdateCoroutine kind 5 computes and keeps.
 */
public final class ComposeState {
    public final Object first;
    public final Object second;
    public Object result;

    public ComposeState(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
