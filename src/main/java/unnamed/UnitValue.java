package unnamed;

import kotlin.Unit;

/**
 * Kotlin's Unit as the code names it; the one value is the standard library's own.
 */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
