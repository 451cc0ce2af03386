// Stands in for Compose's TextAnnotatedStringNode: a modifier node with its cached text layout.
package unnamed;

public final class StyledTextNode extends SuspendNode {
    public Object cachedLayout;
}
