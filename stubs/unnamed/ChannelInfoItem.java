// Stands in for NewPipe Extractor's ChannelInfoItem: an artist result.
package unnamed;

import java.util.List;

public final class ChannelInfoItem extends InfoItem {
    public ChannelInfoItem(String url, String name, List<Image> thumbnails) {
        super(url, name, thumbnails);
    }
}
