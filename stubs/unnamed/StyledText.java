// Stands in for Compose's AnnotatedString.
package unnamed;

public final class StyledText {
    public String text;
}
