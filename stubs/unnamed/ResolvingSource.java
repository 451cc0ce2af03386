// Stands in for media3's ResolvingDataSource: opens the upstream at the DataSpec the resolver gives.
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

public final class ResolvingSource implements DataSourceBase {
    public final DataSourceBase upstream;
    public final TrackResolver resolver;

    public ResolvingSource(DataSourceBase upstream, TrackResolver resolver) {
        this.upstream = upstream;
        this.resolver = resolver;
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        upstream.addTransferListener(transferListener);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        return upstream.open(resolver.resolveDataSpec(dataSpec));
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return upstream.read(buffer, offset, length);
    }

    @Override
    public Uri getUri() {
        // Returns the upstream URI unchanged, unlike media3, which maps it through the resolver's
        // resolveReportedUri.
        return upstream.getUri();
    }

    @Override
    public Map getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    public void close() throws IOException {
        upstream.close();
    }
}
