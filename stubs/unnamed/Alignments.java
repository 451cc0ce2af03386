// Stands in for Compose's Arrangement.Top and Arrangement.Start as TrackMenuLambda names them.
package unnamed;

public final class Alignments {
    private Alignments() {
    }

    public static final Alignment columnArrangement = VerticalArrangements.top;
    public static final Alignment rowArrangement = new SpacedArrangement(0f, null);
}
