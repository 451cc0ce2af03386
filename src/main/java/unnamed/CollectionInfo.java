package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionInfo {
    public final String artworkUrl;
    public final CollectionKind kind;
    public final String subtitle;
    public final String title;
    public final String url;

    /**
     * url, title and subtitle throw NullPointerException when null. artworkUrl may be null. kind
     * is not checked, but hashCode dereferences it.
     */
    public CollectionInfo(String string, String string2, String string3, String string4, CollectionKind collectionKind) {
        string.getClass();
        string2.getClass();
        string3.getClass();
        this.url = string;
        this.title = string2;
        this.subtitle = string3;
        this.artworkUrl = string4;
        this.kind = collectionKind;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof CollectionInfo) {
                CollectionInfo other = (CollectionInfo) object;
                if (Intrinsics.areEqual(this.url, other.url) && Intrinsics.areEqual(this.title, other.title)
                        && Intrinsics.areEqual(this.subtitle, other.subtitle)
                        && Intrinsics.areEqual(this.artworkUrl, other.artworkUrl) && this.kind == other.kind) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields equals compares, so equal instances hash alike; a null
        // artworkUrl adds 0.
        int n = HashUtils.combine(HashUtils.combine(this.url.hashCode() * 31, 31, this.title), 31, this.subtitle);
        String artworkUrl = this.artworkUrl;
        int n2 = (n + (artworkUrl == null ? 0 : artworkUrl.hashCode())) * 31;
        return this.kind.hashCode() + n2;
    }

    @Override
    public final String toString() {
        // The printed prefix is "Collection(", not the class name.
        String string = "Collection(url=";
        String string2 = this.url;
        String string3 = ", title=";
        String string4 = this.title;
        String string5 = ", subtitle=";
        StringBuilder stringBuilder = ConcatUtils.startBuilder(string, string2, string3, string4, string5);
        ConcatUtils.appendAll(stringBuilder, this.subtitle, ", artworkUrl=", this.artworkUrl, ", kind=");
        CollectionKind collectionKind = this.kind;
        return stringBuilder.append(collectionKind).append(")").toString();
    }
}
