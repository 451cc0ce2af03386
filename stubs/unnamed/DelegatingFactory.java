// Stands in for two media3 pieces merged by kind: 0 the HTTP data source factory over the app's
// client, each source reading in ranges through RangedDataSource; 6 the session's artwork loader
// that hands on to the loader it wraps.
package unnamed;

public final class DelegatingFactory implements DataSourceFactory, ImageLoader {
    public final Object delegate;
    public final byte kind;

    public DelegatingFactory(NetworkClient client) {
        this(client, (byte) 0);
    }

    public DelegatingFactory(Object delegate, byte kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public DataSourceBase createSource() {
        return new RangedDataSource(new OkHttpSource((NetworkClient) delegate));
    }
}
