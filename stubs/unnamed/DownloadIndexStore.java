// Stands in for media3's DefaultDownloadIndex: every download's request, state and progress in a
// SQLite table, so downloads outlive the process.
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.io.File;

public final class DownloadIndexStore {
    public final File file;
    public SQLiteDatabase db;

    public DownloadIndexStore(File file) {
        this.file = file;
    }

    public void ensureReady() {
        if (db == null) {
            file.getParentFile().mkdirs();
            db = SQLiteDatabase.openOrCreateDatabase(file, null);
            // Keeps only id, uri, cache key, data, state and percent, unlike DefaultDownloadIndex,
            // which also stores mime type, stream keys, stop and failure reasons, byte counts and
            // times.
            db.execSQL("CREATE TABLE IF NOT EXISTS downloads (id TEXT PRIMARY KEY, uri TEXT, cache_key TEXT,"
                    + " data BLOB, state INTEGER, percent REAL)");
        }
    }

    /** The rows in the given states; no states means every row. */
    public static String stateSelection(int[] states) {
        if (states.length == 0) {
            return null;
        }
        StringBuilder in = new StringBuilder("state IN (");
        for (int i = 0; i < states.length; i++) {
            in.append(i == 0 ? "" : ",").append(states[i]);
        }
        return in.append(')').toString();
    }

    public Cursor query(String selection, String[] selectionArgs) {
        return db.query("downloads", null, selection, selectionArgs, null, null, "rowid");
    }

    public static DownloadEntry readRow(Cursor row) {
        DownloadEntry entry = new DownloadEntry(new DownloadRequest(row.getString(0), Uri.parse(row.getString(1)), null,
                ImmutableItems.EMPTY, null, row.getString(2), row.getBlob(3), null, null), row.getInt(4));
        entry.progressInfo.percent = row.getFloat(5);
        return entry;
    }

    public void put(DownloadEntry entry) {
        ContentValues row = new ContentValues();
        row.put("id", entry.request.id);
        row.put("uri", entry.request.uri.toString());
        row.put("cache_key", entry.request.customCacheKey);
        row.put("data", entry.request.data);
        row.put("state", entry.state);
        row.put("percent", entry.progressInfo.percent);
        db.insertWithOnConflict("downloads", null, row, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void remove(String id) {
        db.delete("downloads", "id = ?", new String[] {id});
    }
}
