// Stands in for androidx.sqlite's execSQL extension on a SQLiteConnection.
package unnamed;

public final class SQLite {
    private SQLite() {
    }

    public static void execSQL(SQLiteConnection connection, String sql) {
        connection.sqlite.execSQL(sql);
    }
}
