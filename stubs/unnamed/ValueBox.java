// Stands in for the Compose holder whose value SwitchedValueLoader kind 3 reads.
package unnamed;

public final class ValueBox {
    public Object value;
}
