// Stands in for Compose's LinkAnnotation.Url.
package unnamed;

public final class UrlTarget extends LinkTarget {
    public String url;
}
