// Stands in for savedstate's list-of-bundles read.
package unnamed;

import android.os.Bundle;

import java.util.List;

public final class BundleUtils {
    private BundleUtils() {
    }

    public static List<Bundle> bundleList(String key, Bundle bundle) {
        List<Bundle> list = bundle.getParcelableArrayList(key, Bundle.class);
        if (list == null) ErrorHandler.missingKey(key);
        return list;
    }
}
