package unnamed;

/**
 * What a ValueResolver loads resources through.
 */
public interface ResourceLoader {
}
