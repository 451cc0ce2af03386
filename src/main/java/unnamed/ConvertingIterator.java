package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

/** Kotlin's distinctBy over an iterator: each item whose key (keySelector's result) was not seen before. */
public final class ConvertingIterator implements Iterator {
    private final Iterator distinct;

    public ConvertingIterator(Iterator source, Function1 keySelector) {
        this.distinct = SequencesKt.distinctBy(SequencesKt.asSequence(source), keySelector).iterator();
    }

    @Override
    public boolean hasNext() {
        return distinct.hasNext();
    }

    @Override
    public Object next() {
        return distinct.next();
    }
}
