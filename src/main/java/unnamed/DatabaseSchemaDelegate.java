/*
 * Describes and checks an SQLite schema of five data tables (tracks, crates, crate_tracks, plays,
 * offline_tracks) and a room_master_table row holding a fixed identity_hash. createTables builds
 * that schema and dropTables removes the five data tables. validateSchema builds the expected
 * description of each table, compares it with what TableInfoReader reads from the live database,
 * and stops at the first mismatch. Separately, subclasses supply parseResult, and addResult sorts
 * each parsed input into the results list or, on failure, the exceptions list. The upgrade and
 * downgrade hooks throw, and the pre- and post-migrate hooks do nothing.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public abstract class DatabaseSchemaDelegate {
    // Hold either the result and exception lists or two strings, depending on the constructor used.
    public final Serializable results;
    /**
     * Typed as Serializable so that one field can hold either an ArrayList or a String, depending
     * on the constructor.
     */
    public final Serializable exceptions;
    /**
     * Set by both constructors and never changed afterward.
     */
    public final int version;

    /**
     * Throwing SchemaParseException makes addResult drop the input silently. Other SchemaException
     * failures are recorded instead.
     */
    public abstract Object parseResult(SchemaInput input) throws SchemaParseException;

    /**
     * This constructor is the one that makes results and exceptions ArrayLists. recordException,
     * addResult and getExceptions all cast to ArrayList, so they need an instance built here.
     */
    public DatabaseSchemaDelegate(int version) {
        results = new ArrayList();
        exceptions = new ArrayList();
        this.version = version;
    }

    /**
     * Appends in call order and keeps duplicates.
     */
    public void recordException(Exception e) {
        ((ArrayList) exceptions).add(e);
    }

    public void addResult(SchemaInput input) {
        try {
            // The parser's return value is cast to SchemaResult, so a parser returning any other
            // type fails with ClassCastException instead of being recorded.
            SchemaResult result = (SchemaResult) parseResult(input);
            ((ArrayList) results).add(result);
        } catch (SchemaParseException ex) {
            // Ignore
        } catch (SchemaException ex) {
            // Only SchemaException reaches the exceptions list. Any other exception propagates to
            // the caller of addResult.
            recordException(ex);
        }
    }

    /**
     * Every statement uses IF NOT EXISTS or INSERT OR REPLACE, so running this on a database that
     * already has the schema leaves it unchanged and keeps one master row.
     */
    public void createTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `tracks` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `artist` TEXT NOT NULL, `album` TEXT, `durationSec` INTEGER NOT NULL, `artworkUrl` TEXT, `likedAt` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `crates` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `remoteId` TEXT, `keepOffline` INTEGER NOT NULL DEFAULT 0)");
        // SQLite's unique index still admits any number of rows whose remoteId is NULL, so only
        // non-null remote ids must be distinct.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_crates_remoteId` ON `crates` (`remoteId`)");
        // The composite primary key allows each track at most once per crate. Deleting a crate or
        // a track cascades to remove its rows here.
        db.execSQL("CREATE TABLE IF NOT EXISTS `crate_tracks` (`crateId` INTEGER NOT NULL, `trackId` TEXT NOT NULL, `position` INTEGER NOT NULL, `addedAt` INTEGER NOT NULL, PRIMARY KEY(`crateId`, `trackId`), FOREIGN KEY(`crateId`) REFERENCES `crates`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`trackId`) REFERENCES `tracks`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_crate_tracks_trackId` ON `crate_tracks` (`trackId`)");
        // Deleting a track also deletes its play history through the cascade. The indices below
        // support lookups by track and by play time.
        db.execSQL("CREATE TABLE IF NOT EXISTS `plays` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `trackId` TEXT NOT NULL, `playedAt` INTEGER NOT NULL, FOREIGN KEY(`trackId`) REFERENCES `tracks`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_plays_trackId` ON `plays` (`trackId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_plays_playedAt` ON `plays` (`playedAt`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `offline_tracks` (`trackId` TEXT NOT NULL, `addedAt` INTEGER NOT NULL, `excluded` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`trackId`), FOREIGN KEY(`trackId`) REFERENCES `tracks`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE overwrites the same fixed id, so the table holds a single identity row no
        // matter how often this runs.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1d24f848f2604db55850c8bbe26ecf16')");
    }
    
    /**
     * The room_master_table is not dropped here, so its identity row survives a drop.
     */
    public void dropTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `tracks`");
        db.execSQL("DROP TABLE IF EXISTS `crates`");
        db.execSQL("DROP TABLE IF EXISTS `crate_tracks`");
        db.execSQL("DROP TABLE IF EXISTS `plays`");
        db.execSQL("DROP TABLE IF EXISTS `offline_tracks`");
    }

    /**
     * The list returned is read-only, but it reflects later additions from recordException.
     */
    public List getExceptions() {
        return Collections.unmodifiableList((ArrayList) exceptions);
    }

    /**
     * Does nothing, as does onPostMigrate.
     */
    public void onPreMigrate(SupportSQLiteDatabase db) {
    }
    
    /**
     * Throws whenever it is called, so this delegate cannot carry a downgrade.
     */
    public void onDowngrade(SupportSQLiteDatabase db) {
        throw new IllegalStateException("NOP delegate should never be called");
    }
    
    /**
     * Here results and exceptions hold plain strings. Calling addResult, recordException or
     * getExceptions on such an instance would fail the ArrayList cast.
     */
    public DatabaseSchemaDelegate(String schema, String root, int version) {
        this.version = version;
        this.results = schema;
        this.exceptions = root;
    }
    
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }
    
    /**
     * Throws just as onDowngrade does, so any upgrade path must go elsewhere.
     */
    public void onUpgrade(SupportSQLiteDatabase db) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    /**
     * The checks run in the order tracks, crates, crate_tracks, plays, offline_tracks. Each table
     * is read only after the one before it has matched, and success requires all five to match.
     */
    public ValidationResult validateSchema(SupportSQLiteDatabase db) {
        Map<String, ColumnInfo> tracks = new LinkedHashMap<>();
        // The first argument matches the column's place in the primary key (0 means none) and the
        // last matches NOT NULL. For example, id is 1 and true, while album below is 0 and false,
        // both as in the CREATE TABLE.
        tracks.put("id", new ColumnInfo(1, 1, "id", "TEXT", null, true));
        tracks.put("title", new ColumnInfo(0, 1, "title", "TEXT", null, true));
        tracks.put("artist", new ColumnInfo(0, 1, "artist", "TEXT", null, true));
        tracks.put("album", new ColumnInfo(0, 1, "album", "TEXT", null, false));
        tracks.put("durationSec", new ColumnInfo(0, 1, "durationSec", "INTEGER", null, true));
        tracks.put("artworkUrl", new ColumnInfo(0, 1, "artworkUrl", "TEXT", null, false));
        tracks.put("likedAt", new ColumnInfo(0, 1, "likedAt", "INTEGER", null, false));

        LinkedHashSet<ForeignKey> tracksForeignKeys = new LinkedHashSet<>();
        LinkedHashSet<IndexInfo> tracksIndices = new LinkedHashSet<>();

        // Empty foreign-key and index sets mean the live tracks table must have none of either, or
        // the comparison fails.
        TableInfo tracksExpected = new TableInfo("tracks", tracks, tracksForeignKeys, tracksIndices);
        TableInfo tracksFound = TableInfoReader.read(db, "tracks");
        if (!tracksExpected.equals(tracksFound)) {
            // A failed result carries the table name, an entity class name, and the printed
            // expected and found descriptions. Its boolean is false.
            return new ValidationResult("tracks(dev.crate.data.db.TrackEntity).\n Expected:\n" + tracksExpected + "\n Found:\n" + tracksFound, false);
        } else {
            Map<String, ColumnInfo> crates = new LinkedHashMap<>();
            crates.put("id", new ColumnInfo(1, 1, "id", "INTEGER", null, true));
            crates.put("name", new ColumnInfo(0, 1, "name", "TEXT", null, true));
            crates.put("createdAt", new ColumnInfo(0, 1, "createdAt", "INTEGER", null, true));
            crates.put("updatedAt", new ColumnInfo(0, 1, "updatedAt", "INTEGER", null, true));
            crates.put("remoteId", new ColumnInfo(0, 1, "remoteId", "TEXT", null, false));
            // The default is given as the string "0" to match DEFAULT 0 in the CREATE statement. A
            // null default would not match a table created by createTables.
            crates.put("keepOffline", new ColumnInfo(0, 1, "keepOffline", "INTEGER", "0", true));

            LinkedHashSet<ForeignKey> cratesForeignKeys = new LinkedHashSet<>();
            LinkedHashSet<IndexInfo> cratesIndices = new LinkedHashSet<>();

            // The true flag marks the index unique, which matches CREATE UNIQUE INDEX. It lists
            // one column in ascending order.
            cratesIndices.add(new IndexInfo("index_crates_remoteId", true, ListUtils.listOf("remoteId"), ListUtils.listOf("ASC")));
            TableInfo cratesExpected = new TableInfo("crates", crates, cratesForeignKeys, cratesIndices);
            TableInfo cratesFound = TableInfoReader.read(db, "crates");
            if (!cratesExpected.equals(cratesFound)) {
                return new ValidationResult("crates(dev.crate.data.db.CrateEntity).\n Expected:\n" + cratesExpected + "\n Found:\n" + cratesFound, false);
            } else {
                Map<String, ColumnInfo> crateTracks = new LinkedHashMap<>();
                crateTracks.put("crateId", new ColumnInfo(1, 1, "crateId", "INTEGER", null, true));
                // The 1 and 2 positions follow PRIMARY KEY(`crateId`, `trackId`). Swapping them
                // would make a table built by createTables fail this check.
                crateTracks.put("trackId", new ColumnInfo(2, 1, "trackId", "TEXT", null, true));
                crateTracks.put("position", new ColumnInfo(0, 1, "position", "INTEGER", null, true));
                crateTracks.put("addedAt", new ColumnInfo(0, 1, "addedAt", "INTEGER", null, true));

                LinkedHashSet<ForeignKey> crateTracksForeignKeys = new LinkedHashSet<>();
                // The arguments give the referenced table, the delete action, the update action,
                // the local columns and the referenced columns, as in ON DELETE CASCADE ON UPDATE
                // NO ACTION.
                crateTracksForeignKeys.add(new ForeignKey(
                        "crates", "CASCADE", "NO ACTION", ListUtils.listOf("crateId"), ListUtils.listOf("id")));
                crateTracksForeignKeys.add(new ForeignKey(
                        "tracks", "CASCADE", "NO ACTION", ListUtils.listOf("trackId"), ListUtils.listOf("id")));

                LinkedHashSet<IndexInfo> crateTracksIndices = new LinkedHashSet<>();
                // The false flag marks a plain, non-unique index, which matches CREATE INDEX
                // without UNIQUE.
                crateTracksIndices.add(new IndexInfo("index_crate_tracks_trackId", false, ListUtils.listOf("trackId"), ListUtils.listOf("ASC")));

                TableInfo crateTracksExpected = new TableInfo("crate_tracks", crateTracks, crateTracksForeignKeys, crateTracksIndices);
                TableInfo crateTracksFound = TableInfoReader.read(db, "crate_tracks");
                if (!crateTracksExpected.equals(crateTracksFound)) {
                    return new ValidationResult("crate_tracks(dev.crate.data.db.CrateTrackEntity).\n Expected:\n" + crateTracksExpected + "\n Found:\n" + crateTracksFound, false);
                } else {
                    Map<String, ColumnInfo> plays = new LinkedHashMap<>();
                    plays.put("id", new ColumnInfo(1, 1, "id", "INTEGER", null, true));
                    plays.put("trackId", new ColumnInfo(0, 1, "trackId", "TEXT", null, true));
                    plays.put("playedAt", new ColumnInfo(0, 1, "playedAt", "INTEGER", null, true));

                    LinkedHashSet<ForeignKey> playsForeignKeys = new LinkedHashSet<>();
                    playsForeignKeys.add(new ForeignKey(
                            "tracks", "CASCADE", "NO ACTION", ListUtils.listOf("trackId"), ListUtils.listOf("id")));

                    LinkedHashSet<IndexInfo> playsIndices = new LinkedHashSet<>();
                    playsIndices.add(new IndexInfo("index_plays_trackId", false, ListUtils.listOf("trackId"), ListUtils.listOf("ASC")));
                    // Both plays indices must be present. A missing or extra index makes the set
                    // comparison fail.
                    playsIndices.add(new IndexInfo("index_plays_playedAt", false, ListUtils.listOf("playedAt"), ListUtils.listOf("ASC")));

                    TableInfo playsExpected = new TableInfo("plays", plays, playsForeignKeys, playsIndices);
                    TableInfo playsFound = TableInfoReader.read(db, "plays");
                    if (!playsExpected.equals(playsFound)) {
                        return new ValidationResult("plays(dev.crate.data.db.PlayEntity).\n Expected:\n" + playsExpected + "\n Found:\n" + playsFound, false);
                    } else {
                        Map<String, ColumnInfo> offlineTracks = new LinkedHashMap<>();
                        // Here trackId is both the single primary-key column and a foreign key to
                        // tracks, so each track has at most one offline row.
                        offlineTracks.put("trackId", new ColumnInfo(1, 1, "trackId", "TEXT", null, true));
                        offlineTracks.put("addedAt", new ColumnInfo(0, 1, "addedAt", "INTEGER", null, true));
                        offlineTracks.put("excluded", new ColumnInfo(0, 1, "excluded", "INTEGER", "0", true));

                        LinkedHashSet<ForeignKey> offlineTracksForeignKeys = new LinkedHashSet<>();
                        offlineTracksForeignKeys.add(new ForeignKey(
                                "tracks", "CASCADE", "NO ACTION", ListUtils.listOf("trackId"), ListUtils.listOf("id")));

                        LinkedHashSet<IndexInfo> offlineTracksIndices = new LinkedHashSet<>();
                        TableInfo offlineTracksExpected = new TableInfo("offline_tracks", offlineTracks, offlineTracksForeignKeys, offlineTracksIndices);
                        TableInfo offlineTracksFound = TableInfoReader.read(db, "offline_tracks");
                        if (!offlineTracksExpected.equals(offlineTracksFound)) {
                            return new ValidationResult("offline_tracks(dev.crate.data.db.OfflineTrackEntity).\n Expected:\n" + offlineTracksExpected + "\n Found:\n" + offlineTracksFound, false);
                        } else {
                            // The message is null only on success.
                            return new ValidationResult(null, true);
                        }
                    }
                }
            }
        }
    }
}
