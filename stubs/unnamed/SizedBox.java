// Stands in for a Compose layout modifier node with its measured width and height.
package unnamed;

public final class SizedBox extends SuspendNode {
    public Integer width;
    public Integer height;
}
