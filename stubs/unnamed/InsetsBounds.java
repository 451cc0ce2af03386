// Stands in for three pieces merged by kind: media3's 3 ResolvingDataSource.Factory (the upstream
// factory and the resolver that rewrites each DataSpec) and 8 the artwork loader limited by
// SizeLimits; core's 15 insets animation bounds (lower, upper).
package unnamed;

public final class InsetsBounds implements DataSourceFactory, ImageLoader {
    public final Object first;
    public final Object second;
    public final byte kind;

    public InsetsBounds(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public DataSourceBase createSource() {
        return new ResolvingSource(((DataSourceFactory) first).createSource(), (TrackResolver) second);
    }
}
