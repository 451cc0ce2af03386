// Stands in for Compose's SlotWriter as a change-list operation moves it: the group at the cursor, its
// parent, the end of the parent, and the groups' words (five a group, the second holding the node flag and
// count); nothing here keeps a slot table, so its moves are abstract.
package unnamed;

public abstract class SlotWriter {
    public int cursor;
    public int parent;
    public int cursorEnd;
    public int[] slots;

    public abstract void advanceBy(int amount);

    /** The current index of an anchored group. */
    public abstract int indexOf(Anchor anchor);

    public abstract boolean isNode(int group);

    public abstract int parentOf(int group, int[] slots);

    /** Whether the index lies inside the group. */
    public abstract boolean contains(int index, int group);

    /** The group's position in slots (before the gap). */
    public abstract int address(int group);

    public abstract int groupSize(int group);

    public abstract Object nodeAt(int group);

    public abstract void enterGroup();

    /** Skips the group at the cursor; returns the nodes it holds. */
    public abstract int skipGroup();

    /** Skips to the parent's end and leaves it. */
    public abstract void exitGroup();

    /**
     * Moves the writer out of groups until index lies inside its parent, telling the applier each time
     * it leaves a node (Compose's positioning before an operation at index).
     */
    public static void seek(SlotWriter writer, Applier applier, int index) {
        while (writer.parent >= 0 && !writer.contains(index, writer.parent)) {
            if (writer.isNode(writer.parent)) {
                applier.moveUp();
            }
            writer.exitGroup();
        }
    }
}
