// Stands in for the persistent list that Compose's snapshot list keeps in each record.
package unnamed;

public interface RecordValue {
}
