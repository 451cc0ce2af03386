package unnamed;

public final class QueryCallable implements ValueLoader {

    public final byte mode;
   public final String sql;
   public final SqlDriver database;

   public QueryCallable(SqlDriver database, String sql, byte mode) {
       this.mode = mode;
       this.database = database;
      this.sql = sql;
   }

   @Override
   public final Object load() {
       Object connection;
       switch (this.mode) {
           case 0:
               connection = this.database.open(this.sql);
               SqlStatements.execute((SqlConnection) connection, "PRAGMA query_only = 1");
               return connection;
           // Any other mode returns the connection without that restriction.
           default:
               connection = this.database.open(this.sql);
               return connection;
       }
   }

}
