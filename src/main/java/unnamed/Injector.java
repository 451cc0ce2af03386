package unnamed;

/**
 * The app container as ScreenContentFunction names it (its track rows read the library through it): AppContainer.
 */
public interface Injector {
}
