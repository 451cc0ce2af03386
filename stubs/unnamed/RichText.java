// CardElement's text: Compose's AnnotatedString, which StyledText stands in for.
package unnamed;

public final class RichText extends StyledText {
}
