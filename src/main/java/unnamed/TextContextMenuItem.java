/*
 * Context menu entry that adds a text classification, an index and an icon to what ContextMenuItem
 * holds, and prints the inherited key together with all three.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

public final class TextContextMenuItem extends ContextMenuItem {
    public final TextClassification textClassification;
    public final int                index;
    public final Drawable           icon;

    /**
     * id goes only to the superclass constructor; the other three values are stored as given.
     */
    public TextContextMenuItem(Object id, TextClassification textClassification, int index, Drawable icon) {
        super(id);
        this.textClassification = textClassification;
        this.index = index;
        this.icon = icon;
    }

    @Override
    public final String toString() {
        return "TextContextMenuTextClassificationItem(key=" + key + ", textClassification=" + this.textClassification + ", index=" + this.index + ", icon=" + this.icon + ")";
    }
}
