// Stands in for Room's RoomOpenHelper: opens Android SQLite through a schema delegate and checks the schema.
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class SchemaOpenHelper extends SQLiteOpenHelper {
    public final DatabaseSchemaDelegate delegate;
    public final String identityHash;
    public final boolean foreignKeys;

    public SchemaOpenHelper(Context context, String name, DatabaseSchemaDelegate delegate, String identityHash, boolean foreignKeys) {
        super(context, name, null, delegate.version);
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.foreignKeys = foreignKeys;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        db.setForeignKeyConstraintsEnabled(foreignKeys);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Only the delegate's tables are made here, unlike Room, which also creates
        // room_master_table and writes the identity hash.
        delegate.createTables(new SupportSQLiteDatabase(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Both versions are ignored, unlike Room, which picks migrations from oldVersion to
        // newVersion.
        delegate.onUpgrade(new SupportSQLiteDatabase(db));
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        delegate.onDowngrade(new SupportSQLiteDatabase(db));
    }

    /** Every open checks the stored identity hash, then the tables themselves. */
    @Override
    public void onOpen(SQLiteDatabase db) {
        String stored = null;
        try (Cursor c = db.rawQuery("SELECT identity_hash FROM room_master_table WHERE id = ?", new String[] {"42"})) {
            if (c.moveToFirst()) {
                stored = c.getString(0);
            }
        }
        if (!identityHash.equals(stored)) {
            throw new IllegalStateException("Database identity hash " + stored + " does not match the schema's " + identityHash);
        }
        ValidationResult result = delegate.validateSchema(new SupportSQLiteDatabase(db));
        if (!result.valid) {
            throw new IllegalStateException(result.message);
        }
    }
}
