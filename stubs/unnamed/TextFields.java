// Stands in for material3's TextField: one line of text with its label, each edit handed to onValueChange and the keyboard's action to onDone; shown as an EditText.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextFields {
    private TextFields() {
    }

    public static void textField(String value, Function1 onValueChange, String label, Function0 onDone, UiModifier modifier,
            UiComposer composer) {
        LayoutNodes.emit(composer, new FieldPolicy(onValueChange, label, onDone), modifier, value);
    }
}
