// Stands in for Compose's FontSynthesis (bit 0 weight, bit 1 style).
package unnamed;

public final class SynthesisValue {
    public final int value;

    public SynthesisValue(int value) {
        this.value = value;
    }
}
