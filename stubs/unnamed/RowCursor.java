// Stands in for media3's DownloadCursor over the download index's rows (UpdateCoroutine kind 2).
package unnamed;

import android.database.Cursor;

import java.io.Closeable;

public final class RowCursor implements Closeable {
    public final Cursor cursor;

    public RowCursor(Cursor cursor) {
        this.cursor = cursor;
    }

    @Override
    public void close() {
        cursor.close();
    }
}
