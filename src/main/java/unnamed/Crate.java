/*
 * Value record for a crate with an id, a name, a track count, a list of covers and two flags, all
 * held in final fields. Equality and hash code use all six fields, and formattedId turns the id
 * into a short label.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class Crate {
    public final long crateId;
    public final String crateName;
    public final int trackCount;
    public final ArrayList covers;
    public final boolean imported;
    public final boolean keepOffline;

    public Crate(
            final long crateId,
            final String crateName,
            final int trackCount,
            final ArrayList covers,
            final boolean imported,
            final boolean keepOffline) {
        // A null name throws NullPointerException here. Covers is not checked, but equals and
        // hashCode call methods on it, so it has to be non-null for them to work.
        crateName.getClass();
        this.crateId = crateId;
        this.crateName = crateName;
        this.trackCount = trackCount;
        this.covers = covers;
        this.imported = imported;
        this.keepOffline = keepOffline;
    }

    public final String formattedId() {
        // Pads the id to at least three digits: id 7 gives "CRT-007" and id 1234 gives "CRT-1234".
        // The copied array only wraps the single argument for the varargs call.
        return String.format("CRT-%03d", Arrays.copyOf(new Object[] {Long.valueOf(this.crateId)}, 1));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The id is compared first and the covers list near the end, so crates with different ids
        // are rejected before any list comparison.
        if (!(other instanceof Crate) || this.crateId != ((Crate) other).crateId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.crateName, ((Crate) other).crateName)) {
            return false;
        }
        if (this.trackCount != ((Crate) other).trackCount) {
            return false;
        }
        if (!this.covers.equals(((Crate) other).covers)) {
            return false;
        }
        if (this.imported != ((Crate) other).imported) {
            return false;
        }
        return this.keepOffline == ((Crate) other).keepOffline;
    }

    @Override
    public final int hashCode() {
        // Folds in the fields in the same order that equals compares them, carrying the running
        // hash through the HashUtils helpers with multiplier 31, so every field that equals checks
        // affects the hash.
        int h1 = HashUtils.combine(Long.hashCode(this.crateId) * 31, 31, this.crateName);
        int h2 = HashUtils.hashInt(this.trackCount, h1, 31);
        int h3 = HashUtils.hashBoolean((this.covers.hashCode() + h2) * 31, 31, this.imported);
        return Boolean.hashCode(this.keepOffline) + h3;
    }

    @Override
    public final String toString() {
        // The raw id is printed here, not the formattedId label.
        return "Crate(id="
                + this.crateId
                + ", name="
                + this.crateName
                + ", trackCount="
                + this.trackCount
                + ", covers="
                + this.covers
                + ", imported="
                + this.imported
                + ", keepOffline="
                + this.keepOffline
                + ")";
    }
}
