// Stands in for Compose's Arrangement.Top and Arrangement.Start, Alignment.Start and Alignment.CenterVertically
// as TrackMenuLambda names them.
package unnamed;

public final class Alignments {
    private Alignments() {
    }

    public static final Alignment columnArrangement = VerticalArrangements.top;
    public static final Alignment rowArrangement = new SpacedArrangement(0f, null);

    public static final HorizontalAlignment start = new HorizontalAlignment(LayoutConstants.startAlignment);

    public static final VerticalAlignment centerVertically = new VerticalAlignment("centerVertically");
}
