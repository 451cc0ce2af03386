/*
 * Reads a view's state description through View.getStateDescription, a method that exists from API
 * level 30.
 */
package unnamed;

import android.view.View;

public abstract class StateDescriptions {
    public static CharSequence getStateDescription(View view) {
        return view.getStateDescription();
    }
}
