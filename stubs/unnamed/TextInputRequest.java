// Stands in for Compose's request for a platform text input session (ViewServiceProvider kind 0).
package unnamed;

public interface TextInputRequest {
}
