// CardElement's node: Compose's TextAnnotatedStringNode, which StyledTextNode stands in for.
package unnamed;

public final class CardNode extends StyledTextNode {
}
