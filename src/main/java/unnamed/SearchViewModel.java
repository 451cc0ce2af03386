package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The search screen's model: the container's search (api), and the query whose results show (null
 * when none), which SuspendWorker's searchItems does not ask again.
 */
public final class SearchViewModel extends Model {
    public final AppContainer repository;
    public final MusicSearchRepository api;
    public final MutableStateFlow<String> lastQuery = StateFlowKt.MutableStateFlow(null);

    public SearchViewModel(AppContainer repository) {
        this.repository = repository;
        this.api = (MusicSearchRepository) repository.search.getValue();
    }
}
