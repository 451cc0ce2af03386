/*
 * Converts a Kotlin class reference to its java.lang.Class through Kotlin's
 * JvmClassMappingKt.getJavaClass.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.ClassReference;

/**
 * Kotlin's KClass.java.
 */
public final class JavaClasses {
    private JavaClasses() {
    }

    public static Class from(ClassReference reference) {
        return JvmClassMappingKt.getJavaClass(reference);
    }
}
