// Stands in for androidx.sqlite's execSQL extension on a SQLiteConnection.
package unnamed;

public final class SqlStatements {
    private SqlStatements() {
    }

    public static void execute(SqlConnection connection, String sql) {
        connection.sqlite.execSQL(sql);
    }
}
