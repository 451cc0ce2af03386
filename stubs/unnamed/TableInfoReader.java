// Stands in for Room's TableInfo.read: describes a table as SQLite reports it, for comparison with the schema.
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class TableInfoReader {
    private TableInfoReader() {
    }

    public static TableInfo read(SupportSQLiteDatabase db, String table) {
        Map<String, ColumnInfo> columns = new LinkedHashMap<>();
        try (Cursor c = db.sqlite.rawQuery("PRAGMA table_info(`" + table + "`)", null)) {
            while (c.moveToNext()) {
                String name = c.getString(1);
                columns.put(name, new ColumnInfo(c.getInt(5), 2, name, c.getString(2), c.getString(4), c.getInt(3) != 0));
            }
        }
        // One foreign key spans several rows (one per column), sharing an id and ordered by seq.
        Map<Integer, Object[]> keys = new LinkedHashMap<>();
        try (Cursor c = db.sqlite.rawQuery("PRAGMA foreign_key_list(`" + table + "`)", null)) {
            while (c.moveToNext()) {
                // Room sorts these rows by id and seq before grouping them; this stub keeps the
                // cursor's row order.
                Object[] key = keys.computeIfAbsent(c.getInt(0), id -> new Object[] {
                        c.getString(2), c.getString(6), c.getString(5), new ArrayList<String>(), new ArrayList<String>()});
                ((List) key[3]).add(c.getString(3));
                ((List) key[4]).add(c.getString(4));
            }
        }
        LinkedHashSet<ForeignKey> foreignKeys = new LinkedHashSet<>();
        for (Object[] k : keys.values()) {
            foreignKeys.add(new ForeignKey((String) k[0], (String) k[1], (String) k[2], (List) k[3], (List) k[4]));
        }
        // Only indices made by CREATE INDEX (origin "c"); those SQLite makes for keys are not part of the schema.
        List<String[]> made = new ArrayList<>();
        try (Cursor c = db.sqlite.rawQuery("PRAGMA index_list(`" + table + "`)", null)) {
            while (c.moveToNext()) {
                if ("c".equals(c.getString(3))) {
                    made.add(new String[] {c.getString(1), c.getString(2)});
                }
            }
        }
        LinkedHashSet<IndexInfo> indices = new LinkedHashSet<>();
        for (String[] index : made) {
            List<String> names = new ArrayList<>();
            List<String> orders = new ArrayList<>();
            try (Cursor c = db.sqlite.rawQuery("PRAGMA index_xinfo(`" + index[0] + "`)", null)) {
                while (c.moveToNext()) {
                    // Room orders an index's columns by seqno; here the key flag picks the
                    // columns, and they stay in cursor order.
                    if (c.getInt(5) != 0) {
                        names.add(c.getString(2));
                        orders.add(c.getInt(3) != 0 ? "DESC" : "ASC");
                    }
                }
            }
            indices.add(new IndexInfo(index[0], "1".equals(index[1]), names, orders));
        }
        return new TableInfo(table, columns, foreignKeys, indices);
    }
}
