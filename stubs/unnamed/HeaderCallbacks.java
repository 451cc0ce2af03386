// Stands in for Compose's LazyItemScope as TrackMenuLambda's header types its receiver; ItemScope is one.
package unnamed;

public interface HeaderCallbacks {
}
