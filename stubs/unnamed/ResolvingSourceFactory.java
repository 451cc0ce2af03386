// Stands in for media3's ResolvingDataSource.Factory: the upstream factory and the resolver that
// rewrites each DataSpec.
package unnamed;

public final class ResolvingSourceFactory implements DataSourceFactory {
    public final DataSourceFactory upstreamFactory;
    public final TrackResolver resolver;

    public ResolvingSourceFactory(DataSourceFactory upstreamFactory, TrackResolver resolver) {
        this.upstreamFactory = upstreamFactory;
        this.resolver = resolver;
    }

    @Override
    public DataSourceBase createSource() {
        return new ResolvingSource(upstreamFactory.createSource(), resolver);
    }
}
