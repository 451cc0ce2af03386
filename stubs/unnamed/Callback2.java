// Stands in for a Compose subscription's callback.
package unnamed;

public interface Callback2 {
}
