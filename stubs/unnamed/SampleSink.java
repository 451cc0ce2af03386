// Stands in for media3's TrackOutput: where an extractor commits each sample's metadata.
package unnamed;

public interface SampleSink {
    void commitSample(long timeUs, int flags, int size, int offset, Object cryptoData);
}
