package dev.crate.data.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.Crate;
import unnamed.DatabaseSchemaDelegate;
import unnamed.PendingItem;
import unnamed.SchemaInput;
import unnamed.SchemaOpenHelper;
import unnamed.SchemaParseException;

/**
 * The app's library: tracks, crates and their tracks, plays and the tracks kept offline, on the
 * schema of DatabaseSchemaDelegate. Opened on first use; built once by the app container.
 */
public final class CrateDatabase {
    public static final String IDENTITY_HASH = "1d24f848f2604db55850c8bbe26ecf16";
    static final long DAY_MS = 24L * 60 * 60 * 1000;
    static final String TRACK_COLUMNS = "t.durationSec, t.id, t.title, t.artist, t.album, t.artworkUrl";

    public final SchemaOpenHelper helper;
    // Counts the writes, as Room's invalidation tracker tells the flows of its queries to read again.
    public final MutableStateFlow<Long> writes = StateFlowKt.MutableStateFlow(0L);

    public CrateDatabase(Context context, String name) {
        // Enforcement on, so the schema's ON DELETE CASCADE rules take effect.
        this.helper = new SchemaOpenHelper(context, name, new Schema(), IDENTITY_HASH, true);
    }

    /** The schema at version 1; the collector half of the delegate has no items here. */
    static final class Schema extends DatabaseSchemaDelegate {
        Schema() {
            super(1);
        }

        @Override
        public Object parseResult(SchemaInput input) throws SchemaParseException {
            throw new SchemaParseException("the database schema collects no items");
        }
    }

    public SQLiteDatabase db() {
        return helper.getWritableDatabase();
    }

    /** The user's crates, most recently changed first, with track count and covers. */
    public List<Crate> crates() {
        ArrayList<Crate> crates = new ArrayList<>();
        try (Cursor c = db().rawQuery("SELECT id FROM crates ORDER BY updatedAt DESC, id DESC", null)) {
            while (c.moveToNext()) {
                crates.add(crate(c.getLong(0)));
            }
        }
        return crates;
    }

    public Crate crate(long crateId) {
        String id = String.valueOf(crateId);
        // Covers: the artworks of the first three tracks, skipping those without, as the Loved card takes them.
        ArrayList<String> covers = new ArrayList<>();
        try (Cursor c = db().rawQuery("SELECT t.artworkUrl FROM crate_tracks ct JOIN tracks t ON t.id = ct.trackId"
                + " WHERE ct.crateId = ? ORDER BY ct.position LIMIT 3", new String[] {id})) {
            while (c.moveToNext()) {
                if (!c.isNull(0)) {
                    covers.add(c.getString(0));
                }
            }
        }
        try (Cursor c = db().rawQuery("SELECT c.name, (SELECT COUNT(*) FROM crate_tracks WHERE crateId = c.id),"
                + " c.remoteId IS NOT NULL, c.keepOffline FROM crates c WHERE c.id = ?", new String[] {id})) {
            return c.moveToFirst()
                    ? new Crate(crateId, c.getString(0), c.getInt(1), covers, c.getInt(2) != 0, c.getInt(3) != 0)
                    : null;
        }
    }

    public long createCrate(String name) {
        long now = System.currentTimeMillis();
        db().execSQL("INSERT INTO crates (name, createdAt, updatedAt) VALUES (?, ?, ?)", new Object[] {name, now, now});
        return lastId();
    }

    /** A crate's tracks in position order. */
    public List<PendingItem> crateTracks(long crateId) {
        return tracks("SELECT " + TRACK_COLUMNS + " FROM crate_tracks ct JOIN tracks t ON t.id = ct.trackId"
                + " WHERE ct.crateId = ? ORDER BY ct.position", String.valueOf(crateId));
    }

    /** Adds at the end; a track already in the crate stays where it is. */
    public void addToCrate(long crateId, PendingItem track) {
        long now = System.currentTimeMillis();
        inTransaction(() -> {
            saveTrack(track);
            db().execSQL("INSERT OR IGNORE INTO crate_tracks (crateId, trackId, position, addedAt) VALUES (?, ?,"
                    + " (SELECT COALESCE(MAX(position) + 1, 0) FROM crate_tracks WHERE crateId = ?), ?)",
                    new Object[] {crateId, track.id, crateId, now});
            touch(crateId, now);
        });
    }

    public void takeOut(long crateId, String trackId) {
        db().execSQL("DELETE FROM crate_tracks WHERE crateId = ? AND trackId = ?", new Object[] {crateId, trackId});
        touch(crateId, System.currentTimeMillis());
        invalidate();
    }

    public void setKeepOffline(long crateId, boolean keepOffline) {
        db().execSQL("UPDATE crates SET keepOffline = ? WHERE id = ?", new Object[] {keepOffline ? 1 : 0, crateId});
        invalidate();
    }

    /**
     * A liked playlist copied into the crate with its remote id: made on the first import, renamed
     * and refilled in the playlist's order on later ones, so running the import again is safe.
     */
    public Crate importCrate(String remoteId, String name, List<PendingItem> tracks) {
        long now = System.currentTimeMillis();
        long[] crateId = new long[1];
        inTransaction(() -> {
            db().execSQL("INSERT INTO crates (name, createdAt, updatedAt, remoteId) VALUES (?, ?, ?, ?)"
                    + " ON CONFLICT(remoteId) DO UPDATE SET name = excluded.name, updatedAt = excluded.updatedAt",
                    new Object[] {name, now, now, remoteId});
            try (Cursor c = db().rawQuery("SELECT id FROM crates WHERE remoteId = ?", new String[] {remoteId})) {
                c.moveToFirst();
                crateId[0] = c.getLong(0);
            }
            db().execSQL("DELETE FROM crate_tracks WHERE crateId = ?", new Object[] {crateId[0]});
            int position = 0;
            for (PendingItem track : tracks) {
                saveTrack(track);
                db().execSQL("INSERT OR IGNORE INTO crate_tracks (crateId, trackId, position, addedAt) VALUES (?, ?, ?, ?)",
                        new Object[] {crateId[0], track.id, position++, now});
            }
        });
        return crate(crateId[0]);
    }

    /** Loved tracks, most recently loved first. */
    public List<PendingItem> loved() {
        return tracks("SELECT " + TRACK_COLUMNS + " FROM tracks t WHERE t.likedAt IS NOT NULL ORDER BY t.likedAt DESC");
    }

    public void setFavorite(PendingItem track, boolean favorite) {
        inTransaction(() -> {
            saveTrack(track);
            db().execSQL("UPDATE tracks SET likedAt = ? WHERE id = ?",
                    new Object[] {favorite ? System.currentTimeMillis() : null, track.id});
        });
    }

    /** Likes copied into Loved; tracks loved already keep their time. Gives how many were new. */
    public int importLikes(List<PendingItem> tracks) {
        long now = System.currentTimeMillis();
        int[] added = new int[1];
        inTransaction(() -> {
            for (PendingItem track : tracks) {
                saveTrack(track);
                try (SQLiteStatement s = db().compileStatement("UPDATE tracks SET likedAt = ? WHERE id = ? AND likedAt IS NULL")) {
                    s.bindLong(1, now);
                    s.bindString(2, track.id);
                    added[0] += s.executeUpdateDelete();
                }
            }
        });
        return added[0];
    }

    /** One play of a track, saved with the track in one transaction (SuspendWorker's syncSession). */
    public void recordPlay(PendingItem track, long playedAt) {
        inTransaction(() -> {
            saveTrack(track);
            db().execSQL("INSERT INTO plays (trackId, playedAt) VALUES (?, ?)", new Object[] {track.id, playedAt});
        });
    }

    /** Heavy rotation: the most played tracks of the 30 days before now, most plays first. */
    public List<PendingItem> heavyRotation(long now, int limit) {
        return tracks("SELECT " + TRACK_COLUMNS + " FROM plays p JOIN tracks t ON t.id = p.trackId WHERE p.playedAt > ?"
                + " GROUP BY t.id ORDER BY COUNT(*) DESC, MAX(p.playedAt) DESC LIMIT ?",
                String.valueOf(now - 30 * DAY_MS), String.valueOf(limit));
    }

    /** The tracks played last, each once, the latest first (Home's Keep spinning). */
    public List<PendingItem> recentlyPlayed(int limit) {
        return tracks("SELECT " + TRACK_COLUMNS + " FROM plays p JOIN tracks t ON t.id = p.trackId"
                + " GROUP BY t.id ORDER BY MAX(p.playedAt) DESC LIMIT ?", String.valueOf(limit));
    }

    /** Forgets every play, so Keep spinning, Heavy rotation and the stats start again. */
    public void clearPlays() {
        db().execSQL("DELETE FROM plays");
        invalidate();
    }

    /**
     * The tracks to keep downloaded, by id: those kept offline one by one and those of crates kept
     * offline, less the ones excluded.
     */
    public LinkedHashMap<String, PendingItem> offlineTracks() {
        LinkedHashMap<String, PendingItem> kept = new LinkedHashMap<>();
        for (PendingItem track : tracks("SELECT " + TRACK_COLUMNS + " FROM tracks t WHERE (t.id IN"
                + " (SELECT trackId FROM offline_tracks WHERE excluded = 0) OR t.id IN (SELECT ct.trackId FROM crate_tracks ct"
                + " JOIN crates c ON c.id = ct.crateId WHERE c.keepOffline = 1))"
                + " AND t.id NOT IN (SELECT trackId FROM offline_tracks WHERE excluded = 1)")) {
            kept.put(track.id, track);
        }
        return kept;
    }

    /** offlineTracks(), given now and again after each write, as a Room query returning a Flow. */
    public Flow<LinkedHashMap<String, PendingItem>> offlineTracksFlow() {
        return FlowKt.mapLatest(writes, (count, completion) -> offlineTracks());
    }

    /** Keeps one track offline, or excludes it even where its crate is kept offline. */
    public void setOffline(PendingItem track, boolean keep) {
        inTransaction(() -> {
            saveTrack(track);
            db().execSQL("INSERT INTO offline_tracks (trackId, addedAt, excluded) VALUES (?, ?, ?)"
                    + " ON CONFLICT(trackId) DO UPDATE SET excluded = excluded.excluded",
                    new Object[] {track.id, System.currentTimeMillis(), keep ? 0 : 1});
        });
    }

    /** Keeps nothing offline any more, no track and no crate, so the downloads are removed. */
    public void clearOffline() {
        inTransaction(() -> {
            db().execSQL("DELETE FROM offline_tracks");
            db().execSQL("UPDATE crates SET keepOffline = 0");
        });
    }

    void inTransaction(Runnable work) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            work.run();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        invalidate();
    }

    synchronized void invalidate() {
        writes.setValue(writes.getValue() + 1);
    }

    /**
     * Inserts or refreshes a track's details; an update in place keeps likedAt and the rows that refer
     * to it, and the album, duration and art where the new details lack them (a player's item).
     */
    void saveTrack(PendingItem track) {
        db().execSQL("INSERT INTO tracks (id, title, artist, album, durationSec, artworkUrl) VALUES (?, ?, ?, ?, ?, ?)"
                + " ON CONFLICT(id) DO UPDATE SET title = excluded.title, artist = excluded.artist, album = COALESCE(excluded.album, album),"
                + " durationSec = COALESCE(NULLIF(excluded.durationSec, 0), durationSec), artworkUrl = COALESCE(excluded.artworkUrl, artworkUrl)",
                new Object[] {track.id, track.title, track.artist, track.album, track.duration, track.artwork});
    }

    void touch(long crateId, long now) {
        db().execSQL("UPDATE crates SET updatedAt = ? WHERE id = ?", new Object[] {now, crateId});
    }

    long lastId() {
        try (Cursor c = db().rawQuery("SELECT last_insert_rowid()", null)) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    List<PendingItem> tracks(String sql, String... args) {
        ArrayList<PendingItem> tracks = new ArrayList<>();
        try (Cursor c = db().rawQuery(sql, args)) {
            while (c.moveToNext()) {
                tracks.add(new PendingItem(c.getLong(0), c.getString(1), c.getString(2), c.getString(3),
                        c.getString(4), c.getString(5)));
            }
        }
        return tracks;
    }
}
