// Stands in for the measure policy of material3's TextField: shown as an EditText with the label as its hint.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FieldPolicy {
    public final Function1 onValueChange;
    public final String label;
    public final Function0 onDone;

    public FieldPolicy(Function1 onValueChange, String label, Function0 onDone) {
        this.onValueChange = onValueChange;
        this.label = label;
        this.onDone = onDone;
    }
}
