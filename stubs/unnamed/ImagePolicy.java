// Stands in for the measure policy of Compose's Image and Icon: shown as an ImageView of a drawable resource id, else of the placeholder art.
package unnamed;

public final class ImagePolicy {
    public final Object source;

    public ImagePolicy(Object source) {
        this.source = source;
    }
}
