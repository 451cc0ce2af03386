/*
 * A singleton Function2, MIN, that unboxes both arguments as Numbers and returns the smaller int,
 * boxed.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;

// Function reference to min(Int, Int).
public final class MinFunction extends FunctionReferenceBase implements Function2 {
    public static final MinFunction MIN = new MinFunction(2, MathKt.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Values that are not Numbers fail the cast. Wider numbers are cut by intValue before the
        // comparison.
        return Math.min(((Number) p0).intValue(), ((Number) p1).intValue());
    }

    public MinFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
