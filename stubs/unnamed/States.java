// Stands in for Compose's derivedStateOf: a state computed by source on each read, so the reads source makes are noted in the reader's scope.
package unnamed;

public final class States {
    private States() {
    }

    public static ValueHolder derived(ValueLoader source) {
        return source::load;
    }
}
