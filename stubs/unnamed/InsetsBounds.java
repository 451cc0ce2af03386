// Stands in for two media3 pieces merged by kind: 3 ResolvingDataSource.Factory (the upstream
// factory and the resolver that rewrites each DataSpec); 8 the artwork loader limited by SizeLimits;
// 15 core's insets animation bounds (lower, upper).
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
