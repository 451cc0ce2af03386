/*
 * Declares three int height getters, minimum, maximum and preferred, for implementers.
 */
package unnamed;

public interface MetricsProvider {
    public abstract int minimumHeight();
    public abstract int maximumHeight();
    public abstract int preferredHeight();
}
