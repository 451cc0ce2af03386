package unnamed;

import kotlin.Unit;

/**
 * Kotlin's Unit as ContentLambda names it (UnitValue.INSTANCE).
 */
public final class NoResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private NoResult() {
    }
}
