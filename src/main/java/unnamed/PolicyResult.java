package unnamed;

/**
 * A policy outcome that LaunchTask kind 2 compares (the odd use of the name Result there, which
 * Kotlin's own Result keeps elsewhere).
 */
public interface PolicyResult {
}
