// Stands in for a text field's tap callback (Offset -> Unit).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface GestureCallback extends Function1 {
}
