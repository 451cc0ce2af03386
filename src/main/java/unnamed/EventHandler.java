package unnamed;

/**
 * Where a screen list's navigating rows go (ScreenContentFunction's handler): the shell's EventSender.
 */
public interface EventHandler {
}
