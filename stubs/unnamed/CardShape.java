// CardElement's font family resolver: Compose's FontFamily.Resolver, which FontResolver stands in for.
package unnamed;

public interface CardShape extends FontResolver {
}
