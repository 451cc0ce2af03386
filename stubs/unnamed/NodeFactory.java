// Stands in for ComposeUiNode's constructor as TrackMenuLambda types it: a ValueLoader of a new node.
package unnamed;

public interface NodeFactory extends ValueLoader {
}
