// Stands in for AndroidX's MediaDescriptionCompat: an item's id, title and subtitle as parcelled.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels only the id, title and subtitle as plain strings, unlike MediaDescriptionCompat, which
 * also carries a description, icon, URIs and extras.
 */
public final class Description implements Parcelable {
    public static final Parcelable.Creator<Description> CREATOR = new Parcelable.Creator<Description>() {
        @Override
        public Description createFromParcel(Parcel parcel) {
            return new Description(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public Description[] newArray(int size) {
            return new Description[size];
        }
    };
    public final String mediaId;
    public final String title;
    public final String subtitle;

    public Description(String mediaId, String title, String subtitle) {
        this.mediaId = mediaId;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mediaId);
        dest.writeString(title);
        dest.writeString(subtitle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return title + ", " + subtitle;
    }
}
