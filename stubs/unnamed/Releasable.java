// ReleaseTask's spelling of a Runnable.
package unnamed;

public interface Releasable extends Runnable {
}
