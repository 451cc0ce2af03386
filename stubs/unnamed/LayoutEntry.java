// Stands in for a Compose layout entry whose node's owner gives a value (SwitchedValueLoader kind 1).
package unnamed;

public final class LayoutEntry {
    public Node node;

    public static final class Node {
        public Owner owner;
    }

    public interface Owner {
        Object value();
    }
}
