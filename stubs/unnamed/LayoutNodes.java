// Stands in for Compose's Layout: one layout node with its policy, locals, key hash, modifier and text.
package unnamed;

public final class LayoutNodes {
    private LayoutNodes() {
    }

    public static void emit(UiComposer composer, Object policy, UiModifier modifier, String text) {
        start(composer, policy, modifier, text);
        composer.end(true);
    }

    /** Opens the node: the nodes emitted until composer.end(true) are its children. */
    public static void start(UiComposer composer, Object policy, UiModifier modifier, String text) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeConstructors.layoutNode);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer, policy);
        NodeUpdater.set(LayoutConstants.setLocals, composer, composer.currentLocals());
        NodeUpdater.set(LayoutConstants.setKeyHash, composer, Integer.valueOf(Long.hashCode(composer.compoundKeyHash)));
        NodeUpdater.set(LayoutConstants.setModifier, composer, modifier);
        if (text != null) NodeUpdater.set(LayoutConstants.setText, composer, text);
    }
}
