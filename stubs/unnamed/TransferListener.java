// Stands in for media3's TransferListener; the code only passes it along.
package unnamed;

public interface TransferListener {
}
