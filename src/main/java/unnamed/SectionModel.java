package unnamed;

/**
 * The settings list's model (ScreenContentFunction's section): SettingsController.
 */
public interface SectionModel extends ContentScope {
}
