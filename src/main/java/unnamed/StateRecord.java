/*
 * Holds a value and two version counters for one snapshot id. assign copies all three fields from
 * another StateRecord under Snapshots.LOCK. create builds a record for a new id that carries only
 * the value, leaving both counters at 0.
 */
package unnamed;

public final class StateRecord extends VersionedRecord {
   public int versionA;
   public int versionB;
   public RecordValue value;

   public StateRecord(long snapshotId, RecordValue value) {
      super(snapshotId);
      this.value = value;
   }

   // Copies the fields while holding the shared static lock
   @Override
   public final void assign(VersionedRecord other) {
      synchronized(Snapshots.LOCK) {
         other.getClass();
         StateRecord newRecord = (StateRecord)other;
         this.value = newRecord.value;
         this.versionA = newRecord.versionA;
         this.versionB = newRecord.versionB;
      }
   }

   @Override
   public final VersionedRecord create(long id) {
      return new StateRecord(id, this.value);
   }
}
