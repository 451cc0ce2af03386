// Stands in for the state BackgroundColorView keeps: the parent's last background colour and who hears of its changes.
package unnamed;

import java.util.ArrayList;

public final class BackgroundColorState {
    public final ArrayList listeners = new ArrayList();
    public int color;
}
