package unnamed;

public abstract class Operation {
    public final int ints;
    public final int objects;

    // Bits of the mask select which arguments fall back to 0
    public Operation(int ints, int objects, int mask) {
        // For example, mask 3 gives ints 0 and objects 0, and mask 0 keeps both values.
        this((mask & 1) != 0 ? 0 : ints, (mask & 2) != 0 ? 0 : objects);
    }

    public Operation(int ints, int objects) {
        this.ints = ints;
        this.objects = objects;
    }

    /**
     * By default this only advances the slot writer by the int argument in slot 0.
     */
    public void execute(OperationArgContainer args, Applier applier, SlotWriter writer, RememberManager rememberManager, OperationErrorContext errorContext) {
        int offset = args.getInt(0);

        writer.advanceBy(offset);
    }

    /**
     * Returns no key unless a subclass supplies one.
     */
    public Anchor getKey(OperationArgContainer args) {
        return null;
    }

    @Override
    public final String toString() {
        String name = KClassRef.get(getClass()).getSimpleName();
        // Classes without a simple name, such as anonymous ones, print as an empty string.
        return name == null ? "" : name;
    }
}
