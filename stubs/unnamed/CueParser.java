// Stands in for media3's SubtitleParser; the app parses no subtitles.
package unnamed;

public interface CueParser {
}
