/*
 * Immutable outcome of an import: a crates list plus counts of likes and failures, with equality,
 * hashing and text all built from these three fields.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ImportResult {
    public final List crates;
    public final int likes;
    public final int failed;

    public ImportResult(int likes, List crates, int failed) {
        // A null crates list throws NullPointerException here, before any field is set.
        crates.getClass();
        this.likes = likes;
        this.failed = failed;
        this.crates = crates;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportResult)) {
            return false;
        }
        ImportResult that = (ImportResult) obj;
        if (likes != that.likes
                || failed != that.failed) {

            return false;
        } else if (!Intrinsics.areEqual(crates, that.crates)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash uses the 31-multiplier pattern: likes times 31, combined with failed via hashInt,
        // then the crates hash added.
        int intPart = Integer.hashCode(likes);
        intPart *= 31;
        int failedPart = HashUtils.hashInt(failed, intPart, 31);
        return crates.hashCode() + failedPart;
    }

    @Override
    public final String toString() {
        // A helper builds the text from the prefix, labels and both counts, then the crates list
        // and the closing parenthesis are appended.
        return DataClassSupport.describe("ImportResult(crates=", ", likes=", likes, ", failed=", failed).append(crates).append(")").toString();
    }
}
