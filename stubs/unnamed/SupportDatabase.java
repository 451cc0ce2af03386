// Stands in for Room's SupportSQLiteDatabase: the open Android SQLite database the schema code runs on.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class SupportDatabase {
    public final SQLiteDatabase sqlite;

    public SupportDatabase(SQLiteDatabase sqlite) {
        this.sqlite = sqlite;
    }
}
