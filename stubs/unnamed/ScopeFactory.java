// Stands in for the factory of Compose navigation scopes.
package unnamed;

public interface ScopeFactory {
    Object build(Key key, Object state);
}
