// Stands in for media3's CacheDataSource.Factory.
package unnamed;

public final class CacheSourceFactory implements DataSourceFactory {
    public MediaCache cache;
    public DataSourceFactory upstream;
    /** Read-only: serves what the cache holds and writes nothing into it. */
    public boolean readOnly;
    public int flags;

    @Override
    public DataSourceBase createSource() {
        return new CacheSource(cache, upstream.createSource(), readOnly);
    }
}
