// Stands in for NewPipe Extractor's InfoItem: one search result, by its own field names.
package unnamed;

import java.util.List;

public class InfoItem {
    /** The url, the name and the thumbnails (Images). */
    public final String url;
    public final String name;
    public final List<Image> thumbnails;

    public InfoItem(String url, String name, List<Image> thumbnails) {
        this.url = url;
        this.name = name;
        this.thumbnails = thumbnails;
    }
}
