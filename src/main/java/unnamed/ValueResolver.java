/*
 * Resolves a ContentNode to an object, given a ResourceLoader to use.
 */
package unnamed;

public interface ValueResolver {
    Object resolve(ContentNode content, ResourceLoader loader);
}
