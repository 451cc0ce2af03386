// Stands in for Compose's MultiParagraphLayoutCache: no layout engine, so it keeps the text and the
// attributes it was last given to lay out.
package unnamed;

import java.util.List;

public final class TextLayoutCache {
    public Object[] inputs;

    public void update(StyledText text, TextStyleSpec style, FontResolver fontResolver, int maxLines, boolean softWrap,
            int minLines, int overflow, List placeholders) {
        this.inputs = new Object[] {text, style, fontResolver, maxLines, softWrap, minLines, overflow, placeholders};
    }
}
