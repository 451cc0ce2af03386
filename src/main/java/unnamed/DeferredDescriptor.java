/*
 * Holds a serial descriptor that is built by factory the first time any of its properties is asked
 * for, and then kept. Every override forwards to that kept descriptor, so two descriptors can
 * refer to each other before either one is finished.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * A descriptor made on first use, so descriptors that name each other can be built.
 */
public final class DeferredDescriptor implements SerialDescriptor {
    public final Function0 factory;
    private SerialDescriptor made;

    public DeferredDescriptor(Function0 factory) {
        this.factory = factory;
    }

    private SerialDescriptor target() {
        // The factory runs on the first query and not again, unless it returned null, in which
        // case it runs again on the next query.
        if (made == null) made = (SerialDescriptor) factory.invoke();
        return made;
    }

    /**
     * Any getter, even the name, forces the descriptor to be built.
     */
    @Override public String getSerialName() { return target().getSerialName(); }
    @Override public SerialKind getKind() { return target().getKind(); }
    @Override public int getElementsCount() { return target().getElementsCount(); }
    @Override public String getElementName(int i) { return target().getElementName(i); }
    @Override public int getElementIndex(String name) { return target().getElementIndex(name); }
    @Override public List getElementAnnotations(int i) { return target().getElementAnnotations(i); }
    @Override public SerialDescriptor getElementDescriptor(int i) { return target().getElementDescriptor(i); }
    @Override public boolean isElementOptional(int i) { return target().isElementOptional(i); }
}
