// Stands in for Compose's FontWeight.
package unnamed;

public class WeightValue {
    public static final WeightValue NORMAL = new WeightValue(400);

    public final int weight;

    public WeightValue(int weight) {
        this.weight = weight;
    }
}
