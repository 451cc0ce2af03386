// Stands in for NewPipe Extractor's YouTube stream link handler factory: a video id from a watch url.
package unnamed;

public final class StreamLinkHandler {
    /** The one instance (getInstance()). */
    public static final StreamLinkHandler INSTANCE = new StreamLinkHandler();

    /** The v parameter of a watch url (getId); any other url throws. */
    public String getId(String url) {
        int start = url.indexOf("/watch?v=");
        if (start < 0) throw new IllegalArgumentException("Not a watch url: " + url);
        String id = url.substring(start + "/watch?v=".length());
        return id.contains("&") ? id.substring(0, id.indexOf('&')) : id;
    }
}
