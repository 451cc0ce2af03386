// Stands in for Coil's DiskLruCache: the state and steps its cleanup coroutine (UpdateCoroutine kind 1) uses.
package unnamed;

import java.io.IOException;

import okio.BufferedSink;

public abstract class JournalCache {
    public final Object lock = new Object();
    public boolean initialized;
    public boolean closed;
    public boolean trimFailed;
    public boolean rebuildFailed;
    public int redundantOpCount;
    public BufferedSink journalWriter;

    public abstract void trimToSize() throws IOException;

    public abstract void rebuildJournal() throws IOException;
}
