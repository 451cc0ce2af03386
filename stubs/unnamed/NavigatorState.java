// Stands in for the saved state a navigation NavController restores: navigator state, back stack, saved back stacks.
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class NavigatorState {
    public final LinkedHashMap backStacks = new LinkedHashMap();
    public final Map<Integer, String> backStackIds = new LinkedHashMap<>();
    public Bundle restoredState;
    public Bundle[] restoredBackStack;
}
