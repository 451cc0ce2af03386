// Stands in for media3's DataSource.addTransferListener, the one member the code casts for.
package unnamed;

public interface TransferCapable {
    void addTransferListener(TransferListener transferListener);
}
