// Stands in for Compose's Arrangement.Top as ContentLambda spells it: VerticalArrangements.top.
package unnamed;

public final class Arrangements {
    private Arrangements() {
    }

    public static final SpacedArrangement top = VerticalArrangements.top;
}
