// Stands in for material3's bottom sheet dialog.
package unnamed;

import android.app.Dialog;
import android.content.Context;

public class DialogSheet extends Dialog {
    public DialogSheet(Context context) {
        super(context);
    }
}
