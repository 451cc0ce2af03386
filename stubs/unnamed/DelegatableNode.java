// Stands in for Compose's LayoutNode: its modifier node chain and density, and what the views show of it (policy, modifier, text, child nodes and the view made for it), and its remeasure requests.
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class DelegatableNode {
    public NodeChain nodes;
    public DensityInfo density;
    public Object policy;
    public UiModifier modifier = BlankModifier.INSTANCE;
    public String text;
    public List<DelegatableNode> children = new ArrayList<>();
    public View view;
    Class<?> viewKind;
    // Lookahead layout and node reuse do not happen here: no lookahead root, never deactivated.
    public DelegatableNode lookaheadRoot;
    public final LayoutDelegate layoutState = new LayoutDelegate();
    public boolean deactivated;

    /** A node setter's property (LayoutConstants); the locals and key hash are not shown. */
    public void set(String property, Object value) {
        switch (property) {
            case "measurePolicy" -> policy = value;
            case "modifier" -> modifier = (UiModifier) value;
            case "text" -> text = (String) value;
            default -> {
            }
        }
    }

    /** The child nodes as Compose keeps them (_foldedChildren). */
    public VectorHolder children() {
        ItemVector vector = new ItemVector(children.toArray());
        vector.size = children.size();
        return new VectorHolder(vector);
    }

    public boolean isDeactivated() {
        return deactivated;
    }

    /** requestRemeasure: the node's view is laid out again. */
    public static void requestRemeasure(DelegatableNode node, boolean forceRequest, int defaults) {
        if (node.view != null) node.view.requestLayout();
    }

    public static void requestLookaheadRemeasure(DelegatableNode node, boolean forceRequest, int defaults) {
        requestRemeasure(node, forceRequest, defaults);
    }

    /** LayoutNodeLayoutDelegate: whether a measure is pending. */
    public static final class LayoutDelegate {
        public boolean measurePending;
    }
}
