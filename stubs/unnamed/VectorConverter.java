// Stands in for Compose's TwoWayConverter: a value to its animation vector and back, which no engine here uses.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class VectorConverter {
    public VectorConverter(Function1 toVector, Function1 fromVector) {
    }
}
