package unnamed;

import kotlin.jvm.internal.ClassReference;

/**
 * Kotlin's class references (Foo::class) with the name the code prints.
 */
public final class ClassRefs {
    public final ClassReference reference;

    public ClassRefs(ClassReference reference) {
        this.reference = reference;
    }

    public static ClassRefs of(Class cls) {
        return new ClassRefs(new ClassReference(cls));
    }

    public String name() {
        return reference.getQualifiedName();
    }
}
