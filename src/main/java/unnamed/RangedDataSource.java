/*
 * Reads a requested span from an upstream source as a series of ranged requests of at most 1 MiB
 * each. open stores the spec and opens the first range, and read drains the open range, then
 * closes upstream and opens the next range through openNextRange. startPosition holds the absolute
 * position and bytesLeft the remaining requested length, which is -1 when unbounded.
 * segmentRemaining counts the bytes left in the open range, and contentLength holds the total
 * parsed from Content-Range, or -1 when it is unknown. open must come before read, and close drops
 * the spec so no further range can open.
 */
package unnamed;

import android.net.Uri;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;

public final class RangedDataSource implements DataSourceBase {
    public DataSpec dataSpec;
    public long startPosition;
    public long bytesLeft = -1L;
    public long contentLength = -1L;
    public long segmentRemaining;
    public final UpstreamSource upstream;

    public RangedDataSource(UpstreamSource upstream) {
        this.upstream = upstream;
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        transferListener.getClass();
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public final void close() {
        this.dataSpec = null;
        this.upstream.close();
    }

    @Override
    public final Map getResponseHeaders() {
        Map headers = this.upstream.getResponseHeaders();
        headers.getClass();
        return headers;
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final long open(DataSpec dataSpec) throws InterruptedIOException, UnsupportedEncodingException,
            TransferException, ResponseException, SourceException {
        // Resets the per-open state, and clears contentLength so the headers of the first range
        // are parsed again.
        this.dataSpec = dataSpec;
        this.startPosition = dataSpec.position;
        this.bytesLeft = dataSpec.length;
        this.contentLength = -1L;
        this.openNextRange();
        // Returns the requested length when it is bounded, otherwise the total minus the start,
        // otherwise -1. For example, position 100 with unbounded length and a Content-Range total
        // of 5000 returns 4900.
        long l = this.bytesLeft;
        if (l != -1L) {
            return l;
        }
        long l2 = this.contentLength;
        if (l2 != -1L) {
            return l2 - this.startPosition;
        }
        return -1L;
    }

    /**
     * Opens the range at startPosition and returns true. It returns false when there is no spec,
     * nothing is left, the known end has been reached, or upstream answers 416 after reading has
     * moved past the spec's start.
     */
    public final boolean openNextRange() throws InterruptedIOException, UnsupportedEncodingException,
            TransferException, ResponseException, SourceException {
        UpstreamSource upstream = this.upstream;
        DataSpec dataSpec = this.dataSpec;
        if (dataSpec != null) {
            long position = dataSpec.position;
            long bytesLeft = this.bytesLeft;
            if (bytesLeft != 0L) {
                long contentLength = this.contentLength;
                if (contentLength == -1L || this.startPosition < contentLength) {
                    // Ranges are requested in chunks of at most 1 MiB
                    long rangeLength = 1048576L;
                    if (bytesLeft != -1L) {
                        rangeLength = Math.min(1048576L, bytesLeft);
                    }
                    long opened;
                    try {
                        // The offset passed is relative to the spec. For example, spec position
                        // 1000 and startPosition 1500 give offset 500, with a length of at most 1
                        // MiB.
                        opened = upstream.open(dataSpec.subrange(this.startPosition - position, rangeLength));
                    } catch (HttpStatusException e) {
                        // 416 past the start means the end of the content was reached
                        if (e.statusCode != 416 || this.startPosition <= position) {
                            throw e;
                        }
                        return false;
                    }
                    // The header is read only until a total is known. The text after the last '/'
                    // is trimmed and parsed, so "bytes 0-1048575/5000000" gives 5000000, while a
                    // non-numeric total or a missing header leaves -1.
                    if (this.contentLength == -1L) {
                        Map headers = upstream.getResponseHeaders();
                        Iterator iterator = headers.entrySet().iterator();
                        Object found;
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                        } while (!StringUtils2.equals((String) ((Map.Entry) found).getKey(), "Content-Range", true));
                        Map.Entry entry = (Map.Entry) found;
                        List value;
                        String header;
                        String total;
                        Long parsed;
                        long longValue;
                        if (entry != null && (value = (List) entry.getValue()) != null
                                && (header = (String) CollectionsKt.firstOrNull(value)) != null
                                && (total = StringUtils2.trim(StringUtils2.substringAfterLast(header, '/', header)).toString()) != null
                                && (parsed = StringUtils2.toLongOrNull(total)) != null) {
                            longValue = parsed;
                        } else {
                            longValue = -1L;
                        }
                        this.contentLength = longValue;
                    }
                    // When upstream reports an unknown length, the range is assumed to hold the
                    // full chunk that was requested.
                    this.segmentRemaining = opened != -1L ? opened : rangeLength;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws InterruptedIOException,
            UnsupportedEncodingException, TransferException, ResponseException, SourceException {
        buffer.getClass();
        // A zero-length request returns 0 without calling upstream.
        if (length == 0) {
            return 0;
        }
        while (this.bytesLeft != 0L) {
            // Each read is capped by what remains in the open range, so a single call never
            // crosses a range boundary.
            int toRead = (int) Math.min(length, this.segmentRemaining);
            UpstreamSource upstream = this.upstream;
            int read = upstream.read(buffer, offset, toRead);
            if (read != -1) {
                long remaining = this.segmentRemaining;
                // When segmentRemaining is already 0, the read is not counted and the loop moves
                // on to the next range.
                if (remaining > 0L) {
                    long count = read;
                    this.startPosition = this.startPosition + count;
                    this.segmentRemaining = remaining - count;
                    long left = this.bytesLeft;
                    if (left != -1L) {
                        this.bytesLeft = left - count;
                    }
                    return read;
                }
            }
            // If upstream hits end of stream while the range still has bytes left, reading stops
            // with -1 and no further range is requested.
            boolean endedEarly = read == -1 && this.segmentRemaining > 0L;
            upstream.close();
            if (endedEarly || !openNextRange()) {
                break;
            }
        }
        return -1;
    }
}
