package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * What the now-playing sheet does on a swipe that DrawerSwipeCoroutine commits (a swipe down
 * closes it).
 */
public final class SwipeCallbacks {
    public final Function0 onSwipeLeft;
    public final Function0 onSwipeRight;
    public final Function0 onSwipeUp;
    public final Function0 onSwipeDown;

    public SwipeCallbacks(Function0 onSwipeLeft, Function0 onSwipeRight, Function0 onSwipeUp, Function0 onSwipeDown) {
        this.onSwipeLeft = onSwipeLeft;
        this.onSwipeRight = onSwipeRight;
        this.onSwipeUp = onSwipeUp;
        this.onSwipeDown = onSwipeDown;
    }
}
