/*
 * Contract for persisting a HashMap of cached entries: loading it together with a SparseArray of
 * keys by id, writing or flushing it, per-entry update and removal hooks, and existence and
 * deletion.
 */
package unnamed;

import android.util.SparseArray;

import java.io.IOException;
import java.util.HashMap;

public interface StateStore {
    void writeEntries(HashMap entries) throws IOException;

    void load(HashMap entries, SparseArray keysById) throws IOException;

    void onUpdate(CachedContent entry);

    void onRemove(CachedContent entry, boolean discarded);

    boolean exists() throws StorageException;

    void initialize(long id);

    void flushEntries(HashMap entries) throws IOException;

    void delete() throws StorageException;
}
