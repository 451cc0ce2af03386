// Stands in for the merged Parcelable.Creator of AndroidX media compat classes; kind 8 makes
// MediaBrowserCompat's MediaItem.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MediaItemCreator implements Parcelable.Creator {
    public final byte kind;

    public MediaItemCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new MediaItem(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new MediaItem[size];
    }
}
