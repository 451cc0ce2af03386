/*
 * A SuspendNode subclass that adds only a fixed "<Head>" label for toString.
 */
package unnamed;

public final class HeadNode extends SuspendNode {
   @Override
   public final String toString() {
      return "<Head>";
   }
}
