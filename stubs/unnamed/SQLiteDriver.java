// Stands in for androidx.sqlite's SQLiteDriver: opens connections to a database file on Android SQLite.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class SQLiteDriver {
    public SQLiteConnection open(String fileName) {
        return new SQLiteConnection(SQLiteDatabase.openOrCreateDatabase(fileName, null));
    }
}
