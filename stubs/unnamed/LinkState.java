// Stands in for Compose's TextLinkScope.
package unnamed;

public final class LinkState {
}
