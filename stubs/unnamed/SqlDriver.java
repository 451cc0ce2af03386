// Stands in for androidx.sqlite's SQLiteDriver: opens connections to a database file on Android SQLite.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class SqlDriver {
    public SqlConnection open(String fileName) {
        return new SqlConnection(SQLiteDatabase.openOrCreateDatabase(fileName, null));
    }
}
