// Stands in for media3's SubtitleParser.Factory.
package unnamed;

public interface CueParserFactory {
    boolean supportsFormat(MediaFormat format);

    CueParser createParser(MediaFormat format);

    int cueReplacementBehavior(MediaFormat format);
}
