// Stands in for Compose's TextAnnotatedStringNode: a modifier node with the text, style and callbacks it shows,
// and its cached text layout.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public class StyledTextNode extends SuspendNode {
    public Object cachedLayout;
    public StyledText text;
    public TextStyleSpec textStyle;
    public FontResolver fontFamilyResolver;
    public Function1 onTextLayout;
    public Function1 onPlaceholderLayout;
    public Function1 onShowTranslation;
    public int maxLines;
    public boolean softWrap;
    public int minLines;
    public int overflow;
    public List placeholders;
    // The text shown in place of this one (a translation), and the semantics' own layout.
    public Object substitution;
    public Object semanticsLayout;

    /** The layout cache (no layout engine here: it keeps what it was last given to lay out). */
    public TextLayoutCache layoutCache() {
        if (cachedLayout == null) cachedLayout = new TextLayoutCache();
        return (TextLayoutCache) cachedLayout;
    }
}
