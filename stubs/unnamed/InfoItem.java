// Stands in for NewPipe Extractor's InfoItem: one search result, under the field names the app reads.
package unnamed;

import java.util.List;

public class InfoItem {
    /** The url, the name and the thumbnails (Images). */
    public final String l;
    public final String m;
    public final List<Image> n;

    public InfoItem(String url, String name, List<Image> thumbnails) {
        this.l = url;
        this.m = name;
        this.n = thumbnails;
    }
}
