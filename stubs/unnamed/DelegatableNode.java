// Stands in for Compose's LayoutNode: its modifier node chain and density, and what the views show of it (policy, modifier, text, child nodes and the view made for it).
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
}
