// Stands in for the running request of the Compose modifier node that UpdateStateAction updates.
package unnamed;

public interface PendingRequest {
}
