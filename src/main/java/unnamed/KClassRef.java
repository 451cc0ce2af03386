package unnamed;

import kotlin.jvm.internal.ClassReference;

/**
 * Kotlin's class references (Foo::class), as the code takes them.
 */
public final class KClassRef {
    private KClassRef() {
    }

    public static ClassReference get(Class cls) {
        return new ClassReference(cls);
    }
}
