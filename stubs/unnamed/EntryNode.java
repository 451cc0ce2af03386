// Stands in for the Modifier.Node that opens a Compose NodeChain's entries.
package unnamed;

public class EntryNode extends SuspendNode {
}
