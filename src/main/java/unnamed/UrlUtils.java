package unnamed;

public final class UrlUtils {
    private UrlUtils() {
    }

    /** InnerTube writes some thumbnail urls without a scheme ("//host/path"); they get https. */
    public static String normalize(String url) {
        return url.startsWith("//") ? "https:" + url : url;
    }
}
