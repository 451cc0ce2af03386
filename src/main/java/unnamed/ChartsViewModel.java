package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

/**
 * The charts screen's model: a country's charts page (TaskRunner kind 19, through RefreshCoroutine)
 * in page, Loading, then Loaded or LoadFailed, and the chart picked from its first shelf with its
 * tracks (TaskRunner kind 20) in chart.
 */
public final class ChartsViewModel extends Model {
    public final MusicRepository repository;
    public final SnapshotValue page = StateFactory.mutableStateOf(Loading.INSTANCE);
    public final SnapshotValue chart = StateFactory.mutableStateOf(null);

    public ChartsViewModel(MusicRepository repository) {
        this.repository = repository;
    }

    /** Shows collection's tracks as the chart. */
    public void selectChart(CollectionInfo collection) {
        CoroutineLauncher.launch(Scopes.scopeOf(this), Dispatchers.getIO(), (scope, continuation) -> {
            try {
                chart.setValue(new Chart(collection, (List) new TaskRunner(collection, repository, (byte) 20).invoke()));
            } catch (Exception e) {
                page.setValue(new LoadFailed(e));
            }
            return Unit.INSTANCE;
        }, 0);
    }

    // The country the page is of: the one asked for, or "ZZ" (global) after RefreshCoroutine's fallback.
    public String code;

    /** Loads the country's charts through RefreshCoroutine; with fallback, the global ones where it has none. */
    public void refresh(String country, boolean fallback) {
        code = country;
        CoroutineLauncher.launch(Scopes.scopeOf(this), null, new RefreshCoroutine(this, fallback, country), 1);
    }
}
