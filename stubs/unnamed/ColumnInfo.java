// Stands in for Room's TableInfo.Column: one column as the schema expects it or as SQLite reports it.
package unnamed;

import java.util.Objects;

public final class ColumnInfo {
    public final int primaryKeyPosition;
    // 1 when described by the schema code, 2 when read from the database; not part of equality.
    public final int createdFrom;
    public final String name;
    public final String type;
    public final String defaultValue;
    public final boolean notNull;

    public ColumnInfo(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
        this.primaryKeyPosition = primaryKeyPosition;
        this.createdFrom = createdFrom;
        this.name = name;
        this.type = type;
        this.defaultValue = defaultValue;
        this.notNull = notNull;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ColumnInfo)) {
            return false;
        }
        ColumnInfo c = (ColumnInfo) o;
        return primaryKeyPosition == c.primaryKeyPosition && notNull == c.notNull && name.equals(c.name)
                && type.equalsIgnoreCase(c.type) && Objects.equals(defaultValue, c.defaultValue);
    }

    @Override
    public int hashCode() {
        return Objects.hash(primaryKeyPosition, notNull, name, type.toUpperCase(), defaultValue);
    }

    @Override
    public String toString() {
        return "Column{name='" + name + "', type='" + type + "', notNull=" + notNull + ", primaryKeyPosition="
                + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
    }
}
