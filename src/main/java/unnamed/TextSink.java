package unnamed;

/**
 * Where LaunchTask kind 6 puts a non-blank text.
 */
public interface TextSink {
    void setText(String text);
}
