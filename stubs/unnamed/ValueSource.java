// ConsumerTask's spelling of Compose's MutableState: the app's MutableValue.
package unnamed;

public interface ValueSource extends MutableValue {
}
