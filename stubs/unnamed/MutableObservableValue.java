// Stands in for Compose's MutableState as ScreenContentFunction spells it: a MutableValue (SnapshotValue is one).
package unnamed;

public interface MutableObservableValue extends MutableValue, ObservableValue {
}
