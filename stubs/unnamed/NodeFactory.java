// Stands in for ComposeUiNode's constructor as TrackMenuLambda types it: a Function0 of a new node.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NodeFactory extends Function0 {
}
