// Stands in for the media3 session listener that a forwarded controller call carries.
package unnamed;

public interface EventObserver {
}
