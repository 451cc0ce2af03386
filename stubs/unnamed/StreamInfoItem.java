// Stands in for NewPipe Extractor's StreamInfoItem: a song result.
package unnamed;

import java.util.List;

public final class StreamInfoItem extends InfoItem {
    /** The uploader's name and the duration in seconds (-1 when unknown). */
    public final String uploaderName;
    public final long duration;

    public StreamInfoItem(String url, String name, List<Image> thumbnails, String uploaderName, long duration) {
        super(url, name, thumbnails);
        this.uploaderName = uploaderName;
        this.duration = duration;
    }
}
