// Stands in for a property setter of Compose's layout node (ComposeUiNode's Set... functions).
package unnamed;

public final class NodeSetter {
    public final String property;

    public NodeSetter(String property) {
        this.property = property;
    }
}
