/*
 * Immutable value holder for a collection's URL, title, subtitle, optional artwork URL and kind,
 * with value equality, hashing and a string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionInfo {
    public final String artworkUrl;
    public final CollectionKind kind;
    public final String subtitle;
    public final String title;
    public final String url;

    public CollectionInfo(String url, String title, String subtitle, String artworkUrl, CollectionKind kind) {
        // getClass() on each argument throws NullPointerException for null, so url, title and
        // subtitle are required, while artworkUrl and kind are not checked here.
        url.getClass();
        title.getClass();
        subtitle.getClass();
        this.url = url;
        this.title = title;
        this.subtitle = subtitle;
        this.artworkUrl = artworkUrl;
        this.kind = kind;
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
        // Folds url, title and subtitle through HashUtils.combine with multiplier 31, then adds
        // artworkUrl (0 when null) and kind, in the same field order that equals uses.
        int n = HashUtils.combine(HashUtils.combine(this.url.hashCode() * 31, 31, this.title), 31, this.subtitle);
        String artworkUrl = this.artworkUrl;
        int n2 = (n + (artworkUrl == null ? 0 : artworkUrl.hashCode())) * 31;
        return this.kind.hashCode() + n2;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = ConcatUtils.startBuilder("Collection(url=", this.url, ", title=", this.title, ", subtitle=");
        ConcatUtils.appendAll(stringBuilder, this.subtitle, ", artworkUrl=", this.artworkUrl, ", kind=");
        // The string form labels the type as Collection rather than CollectionInfo.
        return stringBuilder.append(this.kind).append(")").toString();
    }
}
