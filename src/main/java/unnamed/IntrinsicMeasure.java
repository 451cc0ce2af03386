package unnamed;

public final class IntrinsicMeasure extends LayoutModifier {
    /**
     * Mask 1 zeroes the first argument and keeps the second, so this gives widthHint 0 and
     * heightHint 2.
     */
    public static final IntrinsicMeasure DEFAULT_INSTANCE = new IntrinsicMeasure(0, 2, 1);

    public IntrinsicMeasure(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void measure(MeasureScope measureScope, Placeable placeable, MeasureBuffer measureBuffer, Constraints constraints, MeasureResult measureResult) {
        IntHolder outSize = (IntHolder) measureScope.getObject(0);
        int targetIndex = measureBuffer.indexOf((LayoutKey) measureScope.getObject(1));
        // The target group must lie after the cursor, otherwise the check fails.
        if (measureBuffer.cursor >= targetIndex) {
            ErrorHandler.fail("Check failed");
        }

        LayoutUtils.seek(measureBuffer, placeable, targetIndex);
        int i = measureBuffer.cursor;
        int i2 = measureBuffer.parent;
        // Climbs to the nearest enclosing node group, or to -1 if there is none.
        while (i2 >= 0 && !measureBuffer.isNode(i2)) {
            i2 = measureBuffer.parentOf(i2, measureBuffer.slots);
        }

        int i3 = i2 + 1;
        int nodeCount = 0;
        // Counts nodes from that node up to the cursor. Entering a node restarts the count. A
        // skipped non-node group adds the low 26 bits of its second slot word.
        while (i3 < i) {
            if (measureBuffer.contains(i, i3)) {
                if (measureBuffer.isNode(i3)) {
                    nodeCount = 0;
                }
                i3++;
            } else {
                nodeCount += measureBuffer.isNode(i3) ? 1 : (measureBuffer.slots[(measureBuffer.address(i3) * 5) + 1] & 67108863);
                i3 += measureBuffer.groupSize(i3);
            }
        }

        int i4;
        // Walks forward to the target. Groups that contain it are entered and all others are
        // skipped, adding their node count. Moving down into a node (flag 1073741824) resets the
        // count.
        while (true) {
            i4 = measureBuffer.cursor;
            if (i4 >= targetIndex) {
                break;
            }
            if (measureBuffer.contains(targetIndex, i4)) {
                i4 = measureBuffer.cursor;
                if (i4 < measureBuffer.cursorEnd && (measureBuffer.slots[(measureBuffer.address(i4) * 5) + 1] & 1073741824) != 0) {
                    placeable.moveDown(measureBuffer.nodeAt(measureBuffer.cursor));
                    nodeCount = 0;
                }

                measureBuffer.enterGroup();
            } else {
                nodeCount += measureBuffer.skipGroup();
            }
        }

        if (i4 != targetIndex) {
            ErrorHandler.fail("Check failed");
        }

        // The result goes back through the holder found in scope slot 0.
        outSize.value = nodeCount;
    }
}
