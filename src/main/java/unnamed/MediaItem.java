/*
 * Parcelable pair of an int flags value and a Description, written and read in that order, which
 * the parcel constructor relies on.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MediaItem implements Parcelable {
    public static final Parcelable.Creator<MediaItem> CREATOR = new MediaItemCreator((byte) 8);
    public final int         flags;
    public final Description description;

    public MediaItem(Parcel parcel) {
        flags = parcel.readInt();
        description = Description.CREATOR.createFromParcel(parcel);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.flags);
        // Here flags is the parcel-writing argument passed on to description, not the stored
        // this.flags.
        description.writeToParcel(dest, flags);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return "MediaItem{"
                + "mFlags=" + flags
                + ", mDescription=" + description
                + '}';
    }
}
