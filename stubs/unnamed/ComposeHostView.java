// Stands in for the registry a StateHolder is made with (nothing is read from it).
package unnamed;

public interface ComposeHostView {
}
