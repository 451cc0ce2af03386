package unnamed;

/**
 * The holder of screen functions that ActionDispatcher renders (written with the screens), and of
 * ComposeUiNode's constructor as TrackMenuLambda reads it (NodeConstructors.layoutNode).
 */
public final class ActionHelper5 {
    private ActionHelper5() {
    }

    public static final NodeFactory nodeConstructor = DelegatableNode::new;
}
