// Stands in for Compose's AndroidUriHandler.
package unnamed;

import android.content.Context;

public final class UriOpener {
    public Context context;
}
