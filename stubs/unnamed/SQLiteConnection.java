// Stands in for androidx.sqlite's SQLiteConnection: one connection to a database file.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class SQLiteConnection {
    public final SQLiteDatabase sqlite;

    public SQLiteConnection(SQLiteDatabase sqlite) {
        this.sqlite = sqlite;
    }
}
