// Stands in for Compose's Composer as TrackMenuLambda spells it (its fields and members), and holds the first-commit files' other spellings of the composer's members, each handing on to UiComposer's kept one.
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class Composer implements ComposeContext {
    public boolean inserting;
    /** The compound key hash (UiComposer.compoundKeyHash) as TrackMenuLambda reads it. */
    public long key;

    public abstract void startReplaceGroup(int key);

    /** Ends the innermost group, or the node started by startReusableNode when isNode. */
    public abstract void end(boolean isNode);

    public abstract boolean changedBoolean(boolean value);

    public abstract Object rememberedValue();

    public abstract void updateRememberedValue(Object value);

    public abstract LocalValues currentLocals();

    public abstract void startReusableNode();

    public abstract void createNode(Function0 factory);

    public abstract void useNode();

    public final void endGroup(boolean isNode) {
        end(isNode);
    }

    public final boolean shouldCompose(int forced, boolean changed) {
        return shouldExecute(forced, changed);
    }

    public final boolean shouldRun(int forced, boolean changed) {
        return shouldExecute(forced, changed);
    }

    public final Object readLocal(LocalKey local) {
        return consume(local);
    }

    public final void updateValue(Object value) {
        updateRememberedValue(value);
    }

    public final ReceiverScope receiverScope() {
        return currentLocals();
    }
}
