/*
 * Immutable value holder for an account's name, handle and avatar URL, with value-based equality,
 * hashing and a readable string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AccountInfo {
    public final String avatarUrl;
    public final String handle;
    public final String name;

    public AccountInfo(String name, String handle, String avatarUrl) {
        this.name = name;
        this.handle = handle;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof AccountInfo) {
                AccountInfo other = (AccountInfo) object;
                // name is compared with a direct equals call, so it must be non-null here; handle
                // and avatarUrl may be null and are compared with the null-tolerant areEqual.
                if (this.name.equals(other.name) && Intrinsics.areEqual(this.handle, other.handle)
                        && Intrinsics.areEqual(this.avatarUrl, other.avatarUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash over the three fields in equals order, where a null handle
        // or avatarUrl adds 0, so instances that are equal under equals also hash alike.
        int n2 = this.name.hashCode() * 31;
        String handle = this.handle;
        int n = (n2 + (handle == null ? 0 : handle.hashCode())) * 31;
        String avatarUrl = this.avatarUrl;
        return n + (avatarUrl != null ? avatarUrl.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = ConcatUtils.startBuilder("AccountInfo(name=", this.name, ", handle=", this.handle, ", avatarUrl=");
        return ConcatUtils.appendAndBuild(stringBuilder, this.avatarUrl, ")");
    }
}
