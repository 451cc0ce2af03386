// Stands in for Room's SupportSQLiteDatabase: the open Android SQLite database the schema code runs on.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class SupportSQLiteDatabase {
    public final SQLiteDatabase sqlite;

    public SupportSQLiteDatabase(SQLiteDatabase sqlite) {
        this.sqlite = sqlite;
    }

    public void execSQL(String sql) {
        sqlite.execSQL(sql);
    }
}
