/*
 * A value holding a collection's row and column counts, whose equality, hash and text form all
 * depend on both counts.
 */
package unnamed;

public final class SemanticsCollectionInfo {
    public final int rowCount;
    public final int columnCount;

    public SemanticsCollectionInfo(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }

    /**
     * Equal only to another SemanticsCollectionInfo with the same rowCount and columnCount.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof SemanticsCollectionInfo) {
            SemanticsCollectionInfo that = (SemanticsCollectionInfo) other;
            if (this.rowCount != that.rowCount) {
                return false;
            } else {
                return this.columnCount == that.columnCount;
            }
        } else {
            return false;
        }
    }

    /**
     * For example, rowCount 2 and columnCount 3 give 2 * 31 + 3 = 65.
     */
    public int hashCode() {
        int result = Integer.hashCode(this.rowCount);
        // Multiplying by 31 keeps swapped counts apart: rows 3 and columns 2 give 3 * 31 + 2 = 95,
        // not 65.
        return result * 31 + Integer.hashCode(this.columnCount);
    }

    public String toString() {
        // The text form starts with CollectionInfo, not the class's own name.
        return StringConcat.build("CollectionInfo(rowCount=", ", columnCount=", this.rowCount, ")", this.columnCount);
    }
}
