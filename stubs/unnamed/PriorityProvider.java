// Stands in for a media3 interface that reports a priority.
package unnamed;

public interface PriorityProvider {
    int priority();
}
