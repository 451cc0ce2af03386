/*
 * Adds the holder in object slot 0 to the remember manager's entries, then tells its listener;
 * unlike the base execute, it leaves the slot writer where it is.
 */
package unnamed;

public final class RememberOperation extends Operation {
    /**
     * Mask 1 zeroes the int count, so this operation takes no int arguments and one object
     * argument.
     */
    public static final RememberOperation DEFAULT_INSTANCE = new RememberOperation(0, 1, 1);

    public RememberOperation(int ints, int objects, int mask) {
        super(ints, objects, mask);
    }

    @Override
    public final void execute(OperationArgContainer args, Applier applier, SlotWriter writer, RememberManager rememberManager, OperationErrorContext errorContext) {
        RememberObserverHolder holder = (RememberObserverHolder) args.getObject(0);
        rememberManager.entries.add(holder);
        rememberManager.listener.onAdded(holder);
    }
}
