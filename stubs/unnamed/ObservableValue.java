// Stands in for Compose's State as ScreenContentFunction spells it: a ValueHolder.
package unnamed;

public interface ObservableValue extends ValueHolder {
}
