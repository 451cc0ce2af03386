package unnamed;

import kotlin.jvm.functions.Function0;

public final class QueryCallable implements Function0 {

    public final byte mode;
    public final String fileName;
    public final SQLiteDriver driver;

    public QueryCallable(SQLiteDriver driver, String fileName, byte mode) {
        this.mode = mode;
        this.driver = driver;
        this.fileName = fileName;
    }

    @Override
    public final Object invoke() {
        Object connection;
        switch (this.mode) {
            case 0:
                connection = this.driver.open(this.fileName);
                SQLite.execSQL((SQLiteConnection) connection, "PRAGMA query_only = 1");
                return connection;
            // Any other mode returns the connection without that restriction.
            default:
                connection = this.driver.open(this.fileName);
                return connection;
        }
    }

}
