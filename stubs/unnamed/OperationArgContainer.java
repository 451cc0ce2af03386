// Stands in for Compose's OperationArgContainer: the int and object arguments of a change-list
// operation by slot.
package unnamed;

public interface OperationArgContainer {
    int getInt(int slot);

    Object getObject(int slot);
}
