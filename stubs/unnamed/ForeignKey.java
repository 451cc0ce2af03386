// Stands in for Room's TableInfo.ForeignKey: one foreign key as the schema expects it or as SQLite reports it.
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * Foreign keys compare field by field here, as Room's do.
 */
public final class ForeignKey {
    public final String referenceTable;
    public final String onDelete;
    public final String onUpdate;
    public final List columnNames;
    public final List referenceColumnNames;

    public ForeignKey(String referenceTable, String onDelete, String onUpdate, List columnNames, List referenceColumnNames) {
        this.referenceTable = referenceTable;
        this.onDelete = onDelete;
        this.onUpdate = onUpdate;
        this.columnNames = columnNames;
        this.referenceColumnNames = referenceColumnNames;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ForeignKey)) {
            return false;
        }
        ForeignKey k = (ForeignKey) o;
        return referenceTable.equals(k.referenceTable) && onDelete.equals(k.onDelete) && onUpdate.equals(k.onUpdate)
                && columnNames.equals(k.columnNames) && referenceColumnNames.equals(k.referenceColumnNames);
    }

    @Override
    public int hashCode() {
        return Objects.hash(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
    }

    @Override
    public String toString() {
        return "ForeignKey{referenceTable='" + referenceTable + "', onDelete='" + onDelete + "', onUpdate='" + onUpdate
                + "', columnNames=" + columnNames + ", referenceColumnNames=" + referenceColumnNames + "}";
    }
}
