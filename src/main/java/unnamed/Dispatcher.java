package unnamed;

/**
 * What a screen list's actions run in (ScreenContentFunction's dispatcher): ScreenHost.
 */
public interface Dispatcher {
}
