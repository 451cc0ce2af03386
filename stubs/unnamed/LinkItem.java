// Stands in for Compose's AnnotatedString.Range of a LinkAnnotation.
package unnamed;

public final class LinkItem {
    public Object target;
}
