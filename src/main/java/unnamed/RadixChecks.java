package unnamed;

import kotlin.text.CharsKt;

/**
 * Kotlin's radix check, as toString(radix) runs it.
 */
public final class RadixChecks {
    private RadixChecks() {
    }

    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
