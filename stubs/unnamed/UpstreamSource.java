// Stands in for media3's HttpDataSource: a data source whose failures are HTTP exceptions.
package unnamed;

import java.util.Map;

public interface UpstreamSource extends DataSourceBase {
    @Override
    long open(DataSpec dataSpec) throws SourceException;

    @Override
    int read(byte[] buffer, int offset, int length) throws SourceException;

    @Override
    Map getResponseHeaders();

    @Override
    void close();
}
