// Stands in for the Android view that takes a Compose pointer event.
package unnamed;

import android.view.MotionEvent;

public interface TouchHandler {
    void onTouch(MotionEvent event);
}
