// Stands in for Compose's FontWeight as ComponentTokens' type tokens name it: a WeightValue.
package unnamed;

public final class StyleValue extends WeightValue {
    public StyleValue(int weight) {
        super(weight);
    }
}
