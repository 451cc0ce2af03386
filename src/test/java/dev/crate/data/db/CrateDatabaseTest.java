/*
 * Checks the Room-backed crate database through its public calls and through raw SQL on the handle
 * that db() returns. The first test uses the application container's database. The other tests
 * open their own named files, so a schema damaged on purpose in one cannot reach another. The
 * helpers one and ids reduce query results and track lists to strings and id lists, so each
 * assertion checks order as well as content.
 */
package dev.crate.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Containers;
import unnamed.Crate;
import unnamed.PendingItem;

@RunWith(RobolectricTestRunner.class)
public class CrateDatabaseTest {
    /**
     * A has artwork but no album, B an album but no artwork, and C artwork again; the crate check
     * relies on only A's artwork URL reaching the preview list.
     */
    static final PendingItem A = new PendingItem(205, "a", "Song A", "Artist", null, "https://img/a.jpg");
    static final PendingItem B = new PendingItem(180, "b", "Song B", "Artist", "Album", null);
    static final PendingItem C = new PendingItem(240, "c", "Song C", "Other", null, "https://img/c.jpg");

    /**
     * Returns the first column of the first row as text, or null when the query yields no rows. A
     * SQL NULL in that column also comes back as null, which the likedAt checks depend on. The
     * try-with-resources closes the cursor on every path.
     */
    static String one(SQLiteDatabase db, String sql) {
        try (Cursor c = db.rawQuery(sql, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /**
     * Keeps the tracks' list order, so comparing against an id list checks ordering as well as
     * membership.
     */
    static List<String> ids(List<PendingItem> tracks) {
        List<String> ids = new ArrayList<>();
        for (PendingItem t : tracks) {
            ids.add(t.id);
        }
        return ids;
    }

    /** The job: the container's database keeps crates, loves and plays. */
    @Test
    public void containerDatabaseKeepsCratesLovesAndPlays() {
        CrateDatabase db = Containers.of(RuntimeEnvironment.getApplication()).database;
        // Room keeps its schema hash in the single row with id 42 of room_master_table; matching
        // IDENTITY_HASH shows the file was built from this schema.
        assertEquals(CrateDatabase.IDENTITY_HASH, one(db.db(), "SELECT identity_hash FROM room_master_table WHERE id = 42"));
        // one reads COUNT(*) back as text, hence the string "5": all five tables must exist.
        assertEquals("5", one(db.db(), "SELECT COUNT(*) FROM sqlite_master WHERE type = 'table'"
                + " AND name IN ('tracks', 'crates', 'crate_tracks', 'plays', 'offline_tracks')"));

        long id = db.createCrate("Digging");
        db.addToCrate(id, A);
        db.addToCrate(id, B);
        // With one crate, index 0 is the one just made; two tracks were added, but only A has
        // artwork, so the preview list holds just A's URL.
        Crate crate = db.crates().get(0);
        assertEquals(new Crate(id, "Digging", 2, new ArrayList<>(Arrays.asList("https://img/a.jpg")), false, false), crate);

        db.setFavorite(B, true);
        // The row for b exists either way: liking stamps likedAt, and unliking sets it back to
        // NULL rather than deleting the track.
        assertNotNull(one(db.db(), "SELECT likedAt FROM tracks WHERE id = 'b'"));
        assertEquals(Arrays.asList("b"), ids(db.loved()));
        db.setFavorite(B, false);
        assertNull(one(db.db(), "SELECT likedAt FROM tracks WHERE id = 'b'"));

        // Plays are dated back from now: C twice within two days, A once a day ago, and B only 31
        // days back.
        long now = System.currentTimeMillis();
        db.recordPlay(C, now - 2 * CrateDatabase.DAY_MS);
        db.recordPlay(C, now - CrateDatabase.DAY_MS);
        db.recordPlay(A, now - CrateDatabase.DAY_MS);
        db.recordPlay(B, now - 31 * CrateDatabase.DAY_MS);
        // C ranks ahead of A on two plays to one, and B is absent because its only play lies
        // outside the period heavyRotation counts back from now.
        assertEquals(Arrays.asList("c", "a"), ids(db.heavyRotation(now, 10)));
    }

    /** Reopening validates the schema; a changed table, another hash or a downgrade fails the open. */
    @Test
    public void openChecksHashAndSchema() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // The second open meets an existing file and validates it against the schema, which must
        // pass unchanged.
        new CrateDatabase(app, "v.db").db().close();
        new CrateDatabase(app, "v.db").db().close();

        // The file is altered through a plain SQLiteDatabase, so the next open finds a plays table
        // that no longer matches PlayEntity.
        SQLiteDatabase raw = SQLiteDatabase.openDatabase(app.getDatabasePath("v.db").getPath(), null, 0);
        raw.execSQL("ALTER TABLE plays ADD COLUMN source TEXT");
        raw.close();
        try {
            new CrateDatabase(app, "v.db").db();
            fail();
        } catch (IllegalStateException e) {
            // The message names the table and entity first, then lists expected and found columns,
            // including the added source column.
            assertTrue(e.getMessage(), e.getMessage().startsWith("plays(dev.crate.data.db.PlayEntity).\n Expected:\n"));
            assertTrue(e.getMessage().contains("name='source'"));
        }

        raw = new CrateDatabase(app, "h.db").db();
        // Only the stored hash changes and the tables stay intact, so the failure can come from
        // the hash check alone.
        raw.execSQL("UPDATE room_master_table SET identity_hash = ?", new Object[] {"x"});
        raw.close();
        try {
            new CrateDatabase(app, "h.db").db();
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().contains("identity hash x"));
        }

        raw = new CrateDatabase(app, "d.db").db();
        // A stored version above the schema's makes the next open a downgrade, and the test pins
        // the exact message that open fails with.
        raw.setVersion(2);
        raw.close();
        try {
            new CrateDatabase(app, "d.db").db();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("NOP delegate should never be called", e.getMessage());
        }
    }

    /** Crate order and removal, a repeatable import, offline with exclusions, and the cascade. */
    @Test
    public void crateImportAndOfflineRules() {
        CrateDatabase db = new CrateDatabase(RuntimeEnvironment.getApplication(), "r.db");
        long id = db.createCrate("Mine");
        // C is added twice, yet the crate keeps a single C in first place; taking out a then
        // leaves c before b.
        db.addToCrate(id, C);
        db.addToCrate(id, A);
        db.addToCrate(id, C);
        db.addToCrate(id, B);
        db.takeOut(id, "a");
        assertEquals(Arrays.asList("c", "b"), ids(db.crateTracks(id)));

        // A second import with the same source id PL1 updates that crate instead of adding one:
        // its name becomes Liked mix, it holds only B, and the count stays at two with Mine.
        db.importCrate("PL1", "Liked", Arrays.asList(A, B));
        Crate imported = db.importCrate("PL1", "Liked mix", Arrays.asList(B));
        assertEquals("Liked mix", imported.crateName);
        assertEquals(1, imported.trackCount);
        assertTrue(imported.imported);
        assertEquals(2, db.crates().size());
        // importLikes returns how many tracks it newly liked: both the first time, none when A is
        // already liked.
        assertEquals(2, db.importLikes(Arrays.asList(A, B)));
        assertEquals(0, db.importLikes(Arrays.asList(A)));

        // The offline set joins kept crates and single tracks: c comes from the kept crate, a from
        // its own flag, and b is excluded by setOffline false although it sits in the kept crate.
        db.setKeepOffline(id, true);
        db.setOffline(A, true);
        db.setOffline(B, false);
        assertEquals(Arrays.asList("a", "c"), new ArrayList<>(db.offlineTracks().keySet()));

        // Deleting the crate row with raw SQL, outside CrateDatabase, shows that the database
        // itself removes the crate's track links.
        db.db().execSQL("DELETE FROM crates WHERE id = ?", new Object[] {id});
        assertEquals("0", one(db.db(), "SELECT COUNT(*) FROM crate_tracks WHERE crateId = " + id));
    }
}
