package unnamed;

/**
 * Work that UpdateCoroutine kind 0 performs in its coroutine; its makers are not in the first
 * commit.
 */
public interface PendingAction {
    void perform();
}
