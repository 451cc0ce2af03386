// Stands in for the cancellable request of the Compose modifier node that UpdateStateAction updates.
package unnamed;

public interface ActiveRequest extends PendingRequest {
    void cancel();
}
