package unnamed;

/** Options of a source request (TaskRunner kind 2). */
public final class SourceOptions {
}
