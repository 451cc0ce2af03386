// Stands in for the measure policy of material3's TextField: shown as an EditText with the label as its hint.
package unnamed;

public final class FieldPolicy {
    public final ViewFunction onValueChange;
    public final String label;
    public final ValueLoader onDone;

    public FieldPolicy(ViewFunction onValueChange, String label, ValueLoader onDone) {
        this.onValueChange = onValueChange;
        this.label = label;
        this.onDone = onDone;
    }
}
