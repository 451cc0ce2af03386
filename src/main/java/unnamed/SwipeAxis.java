package unnamed;

/** The axis a drag on the now-playing sheet locked onto (DrawerSwipeCoroutine). */
public enum SwipeAxis {
    Horizontal,
    Vertical
}
