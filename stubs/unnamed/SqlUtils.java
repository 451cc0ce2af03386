// Stands in for Room's execSQL helper on a SupportSQLiteDatabase.
package unnamed;

public final class SqlUtils {
    private SqlUtils() {
    }

    public static void execute(SupportDatabase db, String sql) {
        db.sqlite.execSQL(sql);
    }
}
