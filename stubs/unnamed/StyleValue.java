// Stands in for Compose's FontWeight: a weight from 1 to 1000.
package unnamed;

public final class StyleValue {
    public final int weight;

    public StyleValue(int weight) {
        this.weight = weight;
    }
}
