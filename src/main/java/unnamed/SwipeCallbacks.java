package unnamed;

/**
 * What the now-playing sheet does on a swipe that DrawerSwipeCoroutine commits (a swipe down
 * closes it).
 */
public final class SwipeCallbacks {
    public final ValueLoader onSwipeLeft;
    public final ValueLoader onSwipeRight;
    public final ValueLoader onSwipeUp;
    public final ValueLoader onSwipeDown;

    public SwipeCallbacks(ValueLoader onSwipeLeft, ValueLoader onSwipeRight, ValueLoader onSwipeUp, ValueLoader onSwipeDown) {
        this.onSwipeLeft = onSwipeLeft;
        this.onSwipeRight = onSwipeRight;
        this.onSwipeUp = onSwipeUp;
        this.onSwipeDown = onSwipeDown;
    }
}
