// Stands in for Compose's AnnotatedString: its text and its styled ranges.
package unnamed;

import java.util.List;

public class StyledText {
    public String text;
    public List spans;
}
