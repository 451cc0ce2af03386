// Stands in for media3's OkHttpDataSource: one HTTP GET per open, with a Range header.
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public final class OkHttpSource implements UpstreamSource {
    public final Call.Factory client;
    public Uri uri;
    public Response response;
    public InputStream stream;

    public OkHttpSource(Call.Factory client) {
        this.client = client;
    }

    /**
     * The listener is ignored here; media3's OkHttpDataSource keeps it and reports each transfer
     * to it.
     */
    @Override
    public void addTransferListener(TransferListener transferListener) {
    }

    @Override
    public long open(DataSpec dataSpec) throws SourceException {
        uri = dataSpec.uri;
        long end = dataSpec.length == -1L ? -1L : dataSpec.position + dataSpec.length - 1;
        Request.Builder request = new Request.Builder().url(uri.toString());
        if (dataSpec.position != 0L || end != -1L) {
            request.header("Range", "bytes=" + dataSpec.position + "-" + (end == -1L ? "" : end));
        }
        try {
            response = client.newCall(request.build()).execute();
        } catch (IOException e) {
            throw new TransferException("Unable to connect", e);
        }
        if (!response.isSuccessful()) {
            int code = response.code();
            close();
            throw new HttpStatusException(code);
        }
        // A server that ignores Range and answers 200 is read from byte zero here; media3 skips to
        // the requested position first.
        stream = response.body().byteStream();
        long length = response.body().contentLength();
        return dataSpec.length != -1L ? dataSpec.length : length;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws SourceException {
        try {
            return stream.read(buffer, offset, length);
        } catch (IOException e) {
            throw new TransferException("Read failed", e);
        }
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public Map getResponseHeaders() {
        return response == null ? Collections.emptyMap() : response.headers().toMultimap();
    }

    @Override
    public void close() {
        if (response != null) {
            response.close();
        }
        response = null;
        stream = null;
    }
}
