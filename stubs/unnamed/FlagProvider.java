// Stands in for a media3 interface that reports flags.
package unnamed;

public interface FlagProvider {
    int flags();
}
