// Stands in for Compose's snapshot StateRecord: one version of a state object's value, by snapshot id.
package unnamed;

public abstract class VersionedRecord {
    public long snapshotId;

    public VersionedRecord(long snapshotId) {
        this.snapshotId = snapshotId;
    }

    public abstract void assign(VersionedRecord other);

    public abstract VersionedRecord create(long id);
}
