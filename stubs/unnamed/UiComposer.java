// Stands in for Compose's Composer, with the members the compiled composables call; the runtime that implements them is not here yet.
package unnamed;

public abstract class UiComposer {
    public long compoundKeyHash;
    public boolean inserting;

    public abstract void startRestartGroup(int key);

    public abstract RestartScope endRestartGroup();

    public abstract void startReplaceGroup(int key);

    /** Ends the innermost group, or the node started by startReusableNode when isNode. */
    public abstract void end(boolean isNode);

    public abstract void startDefaults();

    public abstract void endDefaults();

    public abstract boolean defaultsInvalid();

    public abstract void skipToGroupEnd();

    public abstract boolean shouldExecute(int parametersChanged, boolean changed);

    public abstract boolean changed(Object value);

    public abstract boolean changedInt(int value);

    public abstract boolean changedInstance(Object value);

    public abstract Object rememberedValue();

    public abstract void updateRememberedValue(Object value);

    public abstract LocalValues currentLocals();

    public abstract Object consume(Object local);

    public abstract void startReusableNode();

    public abstract void createNode(ValueLoader factory);

    public abstract void useNode();

    /** Runs setter on the current node with value. */
    public abstract void apply(Object value, NodeSetter setter);
}
