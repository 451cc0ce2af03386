// Stands in for media3's BundleListRetriever: a binder that carries a list of Bundles in-process.
package unnamed;

import android.os.Binder;
import android.os.IBinder;

import java.util.List;

public final class BinderBundles extends Binder {
    public final List list;

    public BinderBundles(List list) {
        this.list = list;
    }

    public static List unpack(IBinder binder) {
        return ((BinderBundles) binder).list;
    }
}
