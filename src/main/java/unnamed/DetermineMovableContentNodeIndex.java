/*
 * Counts how many nodes come before the group an anchor marks, under that group's nearest
 * enclosing node, and writes the count into the IntRef in object argument 0. The writer is seeked
 * and then walked forward to the anchor. Groups that contain the anchor are entered and the rest
 * are skipped, and the applier moves down when a flagged group is entered.
 */
package unnamed;

public final class DetermineMovableContentNodeIndex extends Operation {
    /**
     * Mask 1 zeroes the first argument and keeps the second, so this gives ints 0 and
     * objects 2.
     */
    public static final DetermineMovableContentNodeIndex DEFAULT_INSTANCE = new DetermineMovableContentNodeIndex(0, 2, 1);

    public DetermineMovableContentNodeIndex(int ints, int objects, int mask) {
        super(ints, objects, mask);
    }

    @Override
    public final void execute(OperationArgContainer args, Applier applier, SlotWriter writer, RememberManager rememberManager, OperationErrorContext errorContext) {
        IntRef nodeIndexOut = (IntRef) args.getObject(0);
        int targetIndex = writer.indexOf((Anchor) args.getObject(1));
        // The cursor must start strictly before the anchor's index, or this fails at once.
        if (writer.cursor >= targetIndex) {
            ErrorHandler.fail("Check failed");
        }

        SlotWriter.seek(writer, applier, targetIndex);
        int current = writer.cursor;
        int nodeGroup = writer.parent;
        // Climbs from the current parent to the nearest group that is a node, or to -1 if there is
        // none.
        while (nodeGroup >= 0 && !writer.isNode(nodeGroup)) {
            nodeGroup = writer.parentOf(nodeGroup, writer.slots);
        }

        // Counts from just after that node group up to the current position. A group containing
        // the position is entered, and the count restarts if that group is a node. Any other group
        // adds 1 if it is a node, or else the count in the low 26 bits of its second slot entry,
        // and is skipped whole.
        int group = nodeGroup + 1;
        int nodeCount = 0;
        while (group < current) {
            if (writer.contains(current, group)) {
                if (writer.isNode(group)) {
                    nodeCount = 0;
                }
                group++;
            } else {
                nodeCount += writer.isNode(group) ? 1 : (writer.slots[(writer.address(group) * 5) + 1] & 67108863);
                group += writer.groupSize(group);
            }
        }

        int position;
        // Walks on to the anchor, entering groups that hold it and adding skipGroup's count for
        // the others.
        while (true) {
            position = writer.cursor;
            if (position >= targetIndex) {
                break;
            }
            if (writer.contains(targetIndex, position)) {
                position = writer.cursor;
                // If bit 30 of this group's second slot entry is set, the applier moves down to
                // its node and the count restarts at zero.
                if (position < writer.cursorEnd && (writer.slots[(writer.address(position) * 5) + 1] & 1073741824) != 0) {
                    applier.moveDown(writer.nodeAt(writer.cursor));
                    nodeCount = 0;
                }

                writer.enterGroup();
            } else {
                nodeCount += writer.skipGroup();
            }
        }

        // The walk must land exactly on the anchor's index.
        if (position != targetIndex) {
            ErrorHandler.fail("Check failed");
        }

        // The result goes back through the holder found in argument slot 0.
        nodeIndexOut.value = nodeCount;
    }
}
