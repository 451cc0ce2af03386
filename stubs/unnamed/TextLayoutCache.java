// Stands in for Compose's MultiParagraphLayoutCache: no layout engine, so an update lays nothing out.
package unnamed;

import java.util.List;

public final class TextLayoutCache {
    public void update(StyledText text, TextStyleSpec style, FontResolver fontResolver, int maxLines, boolean softWrap,
            int minLines, int overflow, List placeholders) {
    }
}
