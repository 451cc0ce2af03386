package unnamed;

/**
 * The settings screen's model: its writes go into the container's SettingsStore (SuspendWorker's
 * launchTask).
 */
public class SettingsViewModel extends Model {
    public final AppContainer repository;

    public SettingsViewModel(AppContainer repository) {
        this.repository = repository;
    }
}
