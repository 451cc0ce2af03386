package unnamed;

/**
 * What a screen list's rows act through (ScreenContentFunction's scope): the track lists' ScreenActions, the settings' SectionModel.
 */
public interface ContentScope {
}
