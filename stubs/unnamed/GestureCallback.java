// Stands in for a text field's tap callback (Offset -> Unit).
package unnamed;

public interface GestureCallback extends ViewFunction {
}
