// Stands in for NewPipe Extractor's PlaylistInfoItem: an album or playlist result.
package unnamed;

import java.util.List;

public final class PlaylistInfoItem extends InfoItem {
    /** The uploader's name as the result's subtitle gives it. */
    public final String uploaderName;

    public PlaylistInfoItem(String url, String name, List<Image> thumbnails, String uploaderName) {
        super(url, name, thumbnails);
        this.uploaderName = uploaderName;
    }
}
