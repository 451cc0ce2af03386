package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The playback settings, kept in SharedPreferences; values is their current PlaybackSelection as a
 * flow, which PlaybackService follows. The container builds the one store.
 */
public final class SettingsStore {
    // The recent search queries, one a line, and how many are kept.
    static final String RECENT = "recent_queries";
    static final int RECENT_COUNT = 10;
    public final SharedPreferences prefs;
    public final MutableStateFlow<PlaybackSelection> values;
    // Held here, since SharedPreferences keeps its listeners only weakly.
    public final SharedPreferences.OnSharedPreferenceChangeListener follower;

    public SettingsStore(Context context) {
        prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        values = StateFlowKt.MutableStateFlow(read(prefs));
        // An edit made anywhere in the app reaches the flow's followers.
        follower = (changed, key) -> values.setValue(read(changed));
        prefs.registerOnSharedPreferenceChangeListener(follower);
    }

    /** The container's one store, as the settings screens reach it. */
    public static SettingsStore get(Context context) {
        return Containers.of(context).settings;
    }

    static PlaybackSelection read(SharedPreferences prefs) {
        return new PlaybackSelection(AudioQuality.valueOf(prefs.getString(AttrKeys.KIND, AudioQuality.High.name())),
                prefs.getBoolean("active", true));
    }

    /** The search queries searchAndCheck remembered, latest first. */
    public List<String> recentQueries() {
        return recent(prefs.getString(RECENT, null));
    }

    static List<String> recent(String stored) {
        return stored == null ? List.of() : List.of(stored.split("\n"));
    }
}
