package unnamed;

import kotlin.text.Regex;
import kotlin.text.RegexOption;

/**
 * Cleans the names search results give: the uploader's and the title's noise.
 */
public final class TextCleaner {
    /** A bracketed note such as "(Official Video)" or "[Lyrics]", with the spaces before it. */
    public static final Regex NOISE = new Regex(
            "\\s*[(\\[][^)\\]]*\\b(official|lyrics?|audio|video|visuali[sz]er)\\b[^)\\]]*[)\\]]", RegexOption.IGNORE_CASE);

    private TextCleaner() {
    }

    /** An uploader as the artist's name: without an "EP – " kind prefix or a " - Topic" suffix. */
    public static String clean(String uploader) {
        String name = MusicSearchRepository.ALBUM_PREFIX.replaceFirst(uploader, "").trim();
        return name.endsWith(" - Topic") ? name.substring(0, name.length() - " - Topic".length()).trim() : name;
    }
}
