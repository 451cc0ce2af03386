package unnamed;

import dev.crate.data.db.CrateDatabase;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

/**
 * Imports the signed-in account's library (Settings' "Import library"): each liked playlist into
 * a crate by its playlist id, and the liked songs ("LM") into Loved. CrateDatabase's imports make a
 * second run add nothing twice. Runs off the main thread; state shows where it stands.
 */
public final class LibraryImporter extends Model implements PrimaryModel {
    public final MusicRepository repository;
    public final CrateDatabase database;
    public final SnapshotValue state = StateFactory.mutableStateOf(ImportState.IDLE);

    public LibraryImporter(MusicRepository repository, CrateDatabase database) {
        this.repository = repository;
        this.database = database;
    }

    public void importLibrary() {
        state.setValue(new ImportingState(null));
        CoroutineLauncher.launch(Scopes.scopeOf(this), Dispatchers.getIO(), (scope, continuation) -> {
            ImportState done;
            try {
                done = new ImportState(run(), null);
            } catch (Exception e) {
                // Signed out, or the account's playlists could not be read: nothing was imported.
                done = new ImportState(null, e.getMessage());
            }
            state.setValue(done);
            return Unit.INSTANCE;
        }, 0);
    }

    private ImportResult run() throws Exception {
        List<CollectionInfo> playlists = new ArrayList<>();
        CollectionInfo likes = null;
        for (Object item : repository.client.browseAll("FEmusic_liked_playlists", new FunctionRef(1, ResponseParser.INSTANCE,
                ResponseParser.class, "playlists", "playlists(Lkotlinx/serialization/json/JsonElement;)Ljava/util/List;", 0, (byte) 17))) {
            CollectionInfo playlist = (CollectionInfo) item;
            String id = StringUtils2.substringAfter(playlist.url, "list=", playlist.url);
            // No crate for the auto-generated "LM" (Loved) and "SE", which AccountLoader leaves out too.
            if (id.equals("LM")) likes = playlist;
            else if (!id.equals("SE")) playlists.add(playlist);
        }
        List<Crate> crates = new ArrayList<>();
        int failed = 0;
        for (CollectionInfo playlist : playlists) {
            state.setValue(new ImportingState(new ImportProgress("Crates", crates.size() + failed, playlists.size())));
            try {
                List tracks = (List) new TaskRunner(playlist, repository, (byte) 20).invoke();
                crates.add(database.importCrate(StringUtils2.substringAfter(playlist.url, "list=", playlist.url),
                        playlist.title, tracks));
            } catch (Exception e) {
                failed++;
            }
        }
        int liked = 0;
        if (likes != null) {
            List tracks = (List) new TaskRunner(likes, repository, (byte) 20).invoke();
            state.setValue(new ImportingState(new ImportProgress("Likes", 0, tracks.size())));
            liked = database.importLikes(tracks);
        }
        return new ImportResult(liked, crates, failed);
    }
}
