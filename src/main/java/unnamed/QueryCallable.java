package unnamed;

import kotlin.jvm.functions.Function0;

public final class QueryCallable implements Function0 {

    public final byte mode;
   public final String sql;
   public final SqlDriver database;

   public QueryCallable(SqlDriver database, String sql, byte mode) {
       this.mode = mode;
       this.database = database;
      this.sql = sql;
   }

   @Override
   public final Object invoke() {
       Object prepideStatement;
       switch (this.mode) {
           case 0:
               prepideStatement = this.database.open(this.sql);
               SqlStatements.execute((SqlConnection) prepideStatement, "PRAGMA query_only = 1");
               return prepideStatement;
           // Any other mode returns the connection without that restriction.
           default:
               prepideStatement = this.database.open(this.sql);
               return prepideStatement;
       }
   }

}
