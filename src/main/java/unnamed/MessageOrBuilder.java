package unnamed;

/**
 * Marker type that adds no members to MessageView.
 */
public interface MessageOrBuilder extends MessageView {
}
